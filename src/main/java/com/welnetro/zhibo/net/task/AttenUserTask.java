/*
 * Follows or unfollows a user and, on success, reports the requested state to the profile screen,
 * which must be the context.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.ui.activity.UserInfo_M_to_W_Activity;

public class AttenUserTask extends BaseTask {
	private boolean follow;

	public AttenUserTask(Context context) {
		super(context);
	}

	public void request(long tUserId, boolean follow) {
		// Remembered so the callback can report which way the change went.
		this.follow = follow;
		post("atten", "tUserId", tUserId, "follow", follow);
	}

	@Override
	public void onSuccess(JsonElement data) {
		((UserInfo_M_to_W_Activity) context).attenActionSuccess(follow);
	}
}

/*
 * Files a report against a user with a reason and closes the screen on success; the context must
 * be an Activity.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;
import android.app.Activity;

import com.google.gson.JsonElement;

public class AccusationTask extends BaseTask {
	public AccusationTask(Context context) {
		super(context);
	}

	public void request(long tUserId, String reason) {
		post("accusation", "tUserId", tUserId, "reason", reason);
	}

	@Override
	public void onSuccess(JsonElement data) {
		((Activity) context).finish();
	}
}

/*
 * Sends a star rating and the call length for a user, then closes the calling Activity on success.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;
import android.app.Activity;

import com.google.gson.JsonElement;

public class EvaluateTask extends BaseTask {
	public EvaluateTask(Context context) {
		super(context);
	}

	public void request(long tUserId, int time, float star) {
		post("evaluate", "tUserId", tUserId, "time", time, "star", star);
	}

	@Override
	public void onSuccess(JsonElement data) {
		((Activity) context).finish();
	}
}

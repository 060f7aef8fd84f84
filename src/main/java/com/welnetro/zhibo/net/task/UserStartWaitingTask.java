/*
 * Tells the server this user is waiting for calls; only a failure is shown.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

public class UserStartWaitingTask extends BaseTask {
	public UserStartWaitingTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("startWaiting");
	}
}

/*
 * Posts sendMedia with only the user id; only a failure is shown, as a toast.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

public class SendMediaTask extends BaseTask {
	public SendMediaTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("sendMedia");
	}
}

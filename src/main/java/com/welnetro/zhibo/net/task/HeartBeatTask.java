/*
 * Posts a bare heartbeat; AiAiApplication repeats it every 30 seconds.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

public class HeartBeatTask extends BaseTask {
	public HeartBeatTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("heart");
	}
}

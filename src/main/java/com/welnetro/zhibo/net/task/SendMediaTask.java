package com.welnetro.zhibo.net.task;

import android.content.Context;

/** 上报客户端回到前台 */
public class SendMediaTask extends BaseTask {
	public SendMediaTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("sendMedia");
	}
}

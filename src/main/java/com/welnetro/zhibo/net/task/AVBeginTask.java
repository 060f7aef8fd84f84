/*
 * Reports the start of a call for a room and, once the server accepts, joins the RTC channel named
 * after that room number; on failure it tells the open calling screen.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.ui.activity.*;

public class AVBeginTask extends BaseTask {
	private int roomNum;

	public AVBeginTask(Context context) {
		super(context);
	}

	public void request(long consumedUserId, long serveUserId, int roomNum) {
		// Kept so onSuccess can name the channel.
		this.roomNum = roomNum;
		post("avBegin", "consumedUserId", consumedUserId, "serveUserId", serveUserId, "roomNum", roomNum);
	}

	@Override
	public void onSuccess(JsonElement data) {
		// The channel name is the room number as text, and the uid is the current user id.
		AiAiApplication.getInstance().getRtcEngine().joinChannel(null, "" + roomNum, "", (int) F.user.getUserId());
	}

	@Override
	public void onFail(String msg) {
		// Does nothing if no calling screen is alive.
		Calling_Man_Activity activity = BaseActivity.getActivity(Calling_Man_Activity.class);
		if (activity != null) activity.callFail(msg, true);
	}
}

/*
 * Outgoing call screen: records caller and callee globally, picks a random room number, stores it
 * under ROOM_ID, and sends the callee a VIDEO_INVITE chat message carrying that room.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.easemob.chat.*;
import com.welnetro.zhibo.F;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.util.PropertiesUtil;

import java.util.Random;

public class Calling_Man_Activity extends BaseActivity {

	TextView text_calling;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text_calling = new TextView(this);
		setContentView(text_calling);
		UserModel user = (UserModel) getIntent().getSerializableExtra("user");
		F.user_consumed = F.user;
		F.user_serve = user;
		// Six digits, from 100000 to 999999.
		int roomNum = 100000 + new Random().nextInt(900000);
		PropertiesUtil.getInstance().setInt(PropertiesUtil.SpKey.ROOM_ID, roomNum);
		EMMessage message = new EMMessage();
		message.setReceipt("" + user.getUserId());
		message.setAttribute("action", "VIDEO_INVITE");
		message.setAttribute("RoomNum", roomNum);
		EMChatManager.getInstance().sendMessage(message);
		text_calling.setText("正在呼叫 " + user.getNick());
	}

	/**
	 * AVBeginTask calls this with finish true when the call cannot begin.
	 */
	public void callFail(String msg, boolean finish) {
		text_calling.setText(msg);
		if (finish) finish();
	}
}

/*
 * Logs in again with the saved token; on success it replaces F.user with the server copy, saves
 * it, starts the heartbeat and broadcasts CHANGE_MAIN_AUTH_BTN.
 */
package com.welnetro.zhibo.net.task;

import android.content.*;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.ui.activity.MainListActivity;
import com.welnetro.zhibo.util.JsonUtil;

public class AutoLoginTask extends BaseTask {
	public AutoLoginTask(Context context) {
		super(context);
	}

	public void request(int type) {
		// F.user must already be loaded, e.g. from UserDao.
		post("login", "token", F.user.getToken());
	}

	@Override
	public void onSuccess(JsonElement data) {
		F.user = JsonUtil.Json2T(data.toString(), UserModel.class);
		UserDao.getInstance(context).save(F.user);
		AiAiApplication.getInstance().beginHeart();
		context.sendBroadcast(new Intent("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN"));
	}

	/**
	 * Any failure, network or server, shows the main screen's login dialog instead of a toast.
	 */
	@Override
	public void onFail(String msg) {
		((MainListActivity) context).showAutoLoginDialog();
	}
}

/*
 * Asks the server for the current auth state, stores it on the user and saves it, then broadcasts
 * CHANGE_MAIN_AUTH_BTN.
 */
package com.welnetro.zhibo.net.task;

import android.content.*;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.F;
import com.welnetro.zhibo.dao.UserDao;

public class AuthCheckTask extends BaseTask {
	public AuthCheckTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("authCheck");
	}

	@Override
	public void onSuccess(JsonElement data) {
		// Expects data to be an object with an integer auth field.
		F.user.setAuth(data.getAsJsonObject().get("auth").getAsInt());
		UserDao.getInstance(context).save(F.user);
		context.sendBroadcast(new Intent("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN"));
	}
}

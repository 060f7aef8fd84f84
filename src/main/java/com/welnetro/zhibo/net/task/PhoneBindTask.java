/*
 * Binds a phone number, copies it into the saved user, may start an auth check, and closes
 * PhoneBindActivity, which must be the context.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.F;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.ui.activity.PhoneBindActivity;

public class PhoneBindTask extends BaseTask {
	private String phone;

	public PhoneBindTask(Context context) {
		super(context);
	}

	public void request(String phone) {
		this.phone = phone;
		post("bindPhone", "phone", phone);
	}

	@Override
	public void onSuccess(JsonElement data) {
		F.user.setPhone(phone);
		UserDao.getInstance(context).save(F.user);
		// isAuth comes from the launching Intent; AuthCheckTask keeps this context and uses it
		// after finish.
		if (((PhoneBindActivity) context).isAuth) new AuthCheckTask(context).request(0);
		((PhoneBindActivity) context).finish();
	}
}

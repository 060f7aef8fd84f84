/*
 * Loads a user's profile and follow flag as a UserWrap and passes it to the profile screen, which
 * must be the context.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.welnetro.zhibo.model.user.UserWrap;
import com.welnetro.zhibo.ui.activity.UserInfo_M_to_W_Activity;
import com.welnetro.zhibo.util.JsonUtil;

public class UserInfoTask extends BaseTask {
	public UserInfoTask(Context context) {
		super(context);
	}

	public void request(long tUserId) {
		post("userInfo", "tUserId", tUserId);
	}

	@Override
	public void onSuccess(JsonElement data) {
		((UserInfo_M_to_W_Activity) context).initData(JsonUtil.Json2T(data.toString(), UserWrap.class));
	}
}

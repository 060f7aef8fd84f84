/*
 * Persists the current user as one Gson JSON string under key "user" in the private "user"
 * preferences file.
 */
package com.welnetro.zhibo.dao;

import android.content.*;

import com.google.gson.Gson;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.util.JsonUtil;

public class UserDao {
	private SharedPreferences sp;

	private UserDao(Context context) {
		sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	/**
	 * Returns a new object on each call; all of them share the same preferences file.
	 */
	public static UserDao getInstance(Context context) {
		return new UserDao(context);
	}

	public UserModel getUser() {
		return JsonUtil.Json2T(sp.getString("user", null), UserModel.class);
	}

	/**
	 * commit writes synchronously on the calling thread.
	 */
	public void save(UserModel user) {
		sp.edit().putString("user", new Gson().toJson(user, UserModel.class)).commit();
	}
}

/*
 * Fetches one page of followed users and hands the parsed list to MainListActivity, which must be
 * the context.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.welnetro.zhibo.model.main.AttGirlFriendModel;
import com.welnetro.zhibo.ui.activity.MainListActivity;
import com.welnetro.zhibo.util.JsonUtil;

import java.util.List;

public class AttenListTask extends BaseTask {
	/**
	 * 0 replaces the list and 1 appends to it, as BaseListView.setData reads it.
	 */
	private int requestType;

	public AttenListTask(Context context) {
		super(context);
	}

	public void request(int page, int requestType) {
		this.requestType = requestType;
		post("attenList", "page", page);
	}

	@Override
	public void onSuccess(JsonElement data) {
		((MainListActivity) context).setAttenData(JsonUtil.Json2T(data.toString(), new TypeToken<List<AttGirlFriendModel>>() {}.getType()), requestType);
		((MainListActivity) context).completeAttenRequest();
	}

	@Override
	public void onFail(String msg) {
		// Shows the toast, then signals the end of the request just as onSuccess does, so the
		// caller hears of it either way.
		super.onFail(msg);
		((MainListActivity) context).completeAttenRequest();
	}
}

/*
 * Fetches a page of the hot list, whose data object holds list and, on refresh, banners, and feeds
 * MainListActivity, which must be the context.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.welnetro.zhibo.model.main.*;
import com.welnetro.zhibo.ui.activity.MainListActivity;
import com.welnetro.zhibo.util.JsonUtil;

import java.util.List;

public class HotListTask extends BaseTask {
	/**
	 * 0 for refresh, 1 for load more, as BaseListView passes it.
	 */
	private int requestType;

	public HotListTask(Context context) {
		super(context);
	}

	public void request(int page, int requestType) {
		this.requestType = requestType;
		post("hotList", "page", page);
	}

	@Override
	public void onSuccess(JsonElement data) {
		MainListActivity activity = (MainListActivity) context;
		// Only a refresh reads banners, so later pages ignore them.
		if (requestType == 0) {
			activity.setBanners(JsonUtil.Json2T(data.getAsJsonObject().get("banners").toString(), new TypeToken<List<BannerModel>>() {}.getType()));
		}
		activity.setHotData(JsonUtil.Json2T(data.getAsJsonObject().get("list").toString(), new TypeToken<List<HotGirlFriendModel>>() {}.getType()), requestType);
		// startVideo runs after the new rows are set, so it sees the refreshed list.
		if (requestType == 0) activity.startVideo();
		activity.completeHotRequest();
	}

	@Override
	public void onFail(String msg) {
		// completeHotRequest runs on both paths so the caller always hears the request ended.
		super.onFail(msg);
		((MainListActivity) context).completeHotRequest();
	}
}

/*
 * Followed-users list whose pages come from AttenListTask; rows use the default binding.
 */
package com.welnetro.zhibo.ui.subview;

import android.content.Context;

import com.welnetro.zhibo.model.main.AttGirlFriendModel;
import com.welnetro.zhibo.net.task.AttenListTask;

public class MainAttenListView extends BaseListView<AttGirlFriendModel> {

	public MainAttenListView(Context context) {
		super(context);
	}

	@Override
	protected void request(int page, int requestType) {
		new AttenListTask(getContext()).request(page, requestType);
	}
}

/*
 * Phone binding form; submit rejects an empty number and passes the rest to PhoneBindTask.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.welnetro.zhibo.net.task.PhoneBindTask;

/** 绑定手机号，isAuth为true时绑定后申请实名认证 */
public class PhoneBindActivity extends FormActivity {

	/**
	 * Public because PhoneBindTask reads it after a successful bind.
	 */
	public boolean isAuth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAuth = getIntent().getBooleanExtra("isAuth", false);
		text.setText("手机号");
		btn_submit.setText("绑定");
		ratingBar.setVisibility(View.GONE);
	}

	@Override
	void submit(String phone) {
		if (phone.equals("")) {
			showCustomToast("请输入手机号");
			return;
		}
		new PhoneBindTask(this).request(phone);
	}
}

package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnetro.zhibo.R;
import com.welnetro.zhibo.net.task.PhoneBindTask;

/** 绑定手机号，isAuth为true时绑定后申请实名认证 */
public class PhoneBindActivity extends BaseActivity {

	public boolean isAuth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
		isAuth = getIntent().getBooleanExtra("isAuth", false);
		final TextView edit = (TextView) findViewById(R.id.edit);
		((TextView) findViewById(R.id.text)).setText("手机号");
		((TextView) findViewById(R.id.btn_submit)).setText("绑定");
		findViewById(R.id.ratingBar).setVisibility(View.GONE);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = edit.getText().toString().trim();
				if (phone.equals("")) {
					showCustomToast("请输入手机号");
					return;
				}
				new PhoneBindTask(PhoneBindActivity.this).request(phone);
			}
		});
	}
}

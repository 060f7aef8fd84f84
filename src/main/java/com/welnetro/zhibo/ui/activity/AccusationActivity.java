package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welnetro.zhibo.R;
import com.welnetro.zhibo.net.task.AccusationTask;

public class AccusationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
		final long tUserId = getIntent().getLongExtra("Tuid", 0);
		final TextView edit = (TextView) findViewById(R.id.edit);
		((TextView) findViewById(R.id.text)).setText("举报原因");
		findViewById(R.id.ratingBar).setVisibility(View.GONE);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String reason = edit.getText().toString().trim();
				if (reason.equals("")) {
					showCustomToast("请填写举报原因");
					return;
				}
				new AccusationTask(AccusationActivity.this).request(tUserId, reason);
			}
		});
	}
}

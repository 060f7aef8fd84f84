package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.welnetro.zhibo.R;
import com.welnetro.zhibo.model.EndVideoResult;
import com.welnetro.zhibo.net.task.EvaluateTask;

/** 视频结束后评价主播 */
public class EvaluateActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
		final EndVideoResult result = (EndVideoResult) getIntent().getSerializableExtra("EndVideoResult");
		final RatingBar ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		((TextView) findViewById(R.id.text)).setText("与" + result.getNick() + "视频" + result.getTime() + "秒，花费" + result.getCoin() + "金币");
		findViewById(R.id.edit).setVisibility(View.GONE);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ratingBar.getRating() == 0) {
					showCustomToast("请选择星级");
					return;
				}
				new EvaluateTask(EvaluateActivity.this).request(result.getServeUserId(), result.getTime(), ratingBar.getRating());
			}
		});
	}
}

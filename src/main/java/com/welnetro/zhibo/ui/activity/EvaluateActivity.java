/*
 * Rating form shown after a call: shows the partner, duration and cost, hides the text box, and
 * submits the chosen stars.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.welnetro.zhibo.model.EndVideoResult;
import com.welnetro.zhibo.net.task.EvaluateTask;

public class EvaluateActivity extends FormActivity {

	EndVideoResult result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the EndVideoResult extra.
		result = (EndVideoResult) getIntent().getSerializableExtra("EndVideoResult");
		text.setText("与" + result.getNick() + "视频" + result.getTime() + "秒，花费" + result.getCoin() + "金币");
		edit.setVisibility(View.GONE);
	}

	@Override
	void submit(String input) {
		// Zero stars means nothing chosen yet.
		if (ratingBar.getRating() == 0) {
			showCustomToast("请选择星级");
			return;
		}
		// The call length is sent again with the rating, in seconds.
		new EvaluateTask(this).request(result.getServeUserId(), result.getTime(), ratingBar.getRating());
	}
}

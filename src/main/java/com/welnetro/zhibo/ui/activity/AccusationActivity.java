/*
 * Report form: hides the rating bar, requires a non-empty reason and sends it against the user id
 * from the Tuid extra.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.welnetro.zhibo.net.task.AccusationTask;

public class AccusationActivity extends FormActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text.setText("举报原因");
		ratingBar.setVisibility(View.GONE);
	}

	@Override
	void submit(String reason) {
		if (reason.equals("")) {
			showCustomToast("请填写举报原因");
			return;
		}
		// A missing Tuid extra sends 0.
		new AccusationTask(this).request(getIntent().getLongExtra("Tuid", 0), reason);
	}
}

/*
 * Shared layout for simple forms: a label, text box, rating bar and submit button; subclasses hide
 * what they don't use and implement submit.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.welnetro.zhibo.R;

public abstract class FormActivity extends BaseActivity {

	TextView text;
	EditText edit;
	RatingBar ratingBar;
	Button btn_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
		text = (TextView) findViewById(R.id.text);
		edit = (EditText) findViewById(R.id.edit);
		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input is trimmed, so whitespace-only text reaches submit as an empty string.
				submit(edit.getText().toString().trim());
			}
		});
	}

	abstract void submit(String input);
}

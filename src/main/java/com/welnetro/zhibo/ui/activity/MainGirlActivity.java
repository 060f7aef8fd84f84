/*
 * Waiting screen for a serving user: shows their nick and tells the server they are waiting for
 * calls as soon as it opens.
 */
package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welnetro.zhibo.F;
import com.welnetro.zhibo.net.task.UserStartWaitingTask;

public class MainGirlActivity extends BaseActivity {

	TextView text_waiting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text_waiting = new TextView(this);
		text_waiting.setText(F.user.getNick() + " 正在等待视频呼叫...");
		setContentView(text_waiting);
		new UserStartWaitingTask(this).request(0);
	}
}

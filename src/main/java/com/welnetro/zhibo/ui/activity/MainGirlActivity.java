package com.welnetro.zhibo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.welnetro.zhibo.F;
import com.welnetro.zhibo.net.task.UserStartWaitingTask;

/** 主播的主界面，等待视频呼叫 */
public class MainGirlActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(F.user.getNick() + " 正在等待视频呼叫...");
		setContentView(text);
		new UserStartWaitingTask(this).request(0);
	}
}

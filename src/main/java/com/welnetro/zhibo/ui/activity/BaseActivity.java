/*
 * Base screen that tracks every live instance in a static list, so tasks can find a screen by
 * class and the freeze dialog can close them all. Also offers a toast helper, a recharge notice
 * and a freeze dialog.
 */
package com.welnetro.zhibo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welnetro.zhibo.widget.dialog.NormalDialog;

import java.util.*;

public class BaseActivity extends Activity {

	/**
	 * Added in onCreate and removed in onDestroy, so it holds exactly the screens not yet
	 * destroyed.
	 */
	private static List<Activity> activities = new ArrayList<>();

	private NormalDialog freezeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activities.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activities.remove(this);
	}

	/**
	 * Matches the exact class, not subclasses, and returns the earliest created live instance.
	 */
	public static <T extends Activity> T getActivity(Class<T> cls) {
		for (Activity activity : activities) {
			if (activity.getClass() == cls) return (T) activity;
		}
		return null;
	}

	/**
	 * finish only schedules destruction, so each onDestroy removal runs later, not while this loop
	 * iterates; clear empties the list at once.
	 */
	public static void clearAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

	public void showCustomToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showRechargeDialog() {
		new NormalDialog(this).builder().setMsgCenter().setMsg("您的金币余额不足，请先充值", false)
				.setPositiveButton("知道了", null).show();
	}

	public void showFreezeDialog() {
		// Built once per screen and reused, so repeated calls don't stack dialogs.
		if (freezeDialog == null) {
			// Not cancelable; the only way out is the exit button, which finishes every tracked
			// screen.
			freezeDialog = new NormalDialog(this).builder().setMsgCenter().setMsg("您的账号已被冻结", false)
					.setCancelable(false)
					.setPositiveButton("退出", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clearAll();
						}
					});
		}
		freezeDialog.show();
	}

	public void dismissFreezeDialog() {
		if (freezeDialog != null) freezeDialog.dismiss();
	}
}

/*
 * Requests the permissions passed through startActivityForResult and returns result code 0 or 1 to
 * the caller, then closes.
 */
package com.welnetro.zhibo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** 申请权限，结果码 0：全部允许，1：有权限被拒绝 */
public class PermissionsActivity extends BaseActivity {

	public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
		activity.startActivityForResult(new Intent(activity, PermissionsActivity.class).putExtra("permissions", permissions), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestPermissions needs API 23 or later.
		requestPermissions(getIntent().getStringArrayExtra("permissions"), 0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Any denied entry makes the result 1; e.g. granted then denied gives 1, and an empty
		// result array gives 0.
		int result = 0;
		for (int grant : grantResults) {
			if (grant != PackageManager.PERMISSION_GRANTED) result = 1;
		}
		setResult(result);
		finish();
	}
}

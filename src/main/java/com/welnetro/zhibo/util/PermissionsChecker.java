/*
 * Reports whether a context is denied any of a set of runtime permissions.
 */
package com.welnetro.zhibo.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionsChecker {
	private Context context;

	public PermissionsChecker(Context context) {
		this.context = context;
	}

	public boolean lacksPermissions(String... permissions) {
		for (String permission : permissions) {
			// Returns at the first denied permission; an empty argument list gives false.
			if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) return true;
		}
		return false;
	}
}

/*
 * Tells whether the device has an active network that is connected. No active network gives false.
 */
package com.welnetro.zhibo.util;

import android.content.Context;
import android.net.*;

public class SystemUtil {
	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

// Stand-in for the Getui push SDK (not served by a package registry): keeps the bound alias.
// Payloads reach the app's PushReceiver as a broadcast, as the SDK's service would send them.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();

	public String alias;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
	}

	public boolean bindAlias(Context context, String alias) {
		this.alias = alias;
		return true;
	}
}

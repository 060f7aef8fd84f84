// Stand-in for the Getui push SDK: keeps the alias.
package com.igexin.sdk;

import android.content.Context;

/**
 * Initialize does nothing here, unlike Getui's, which starts push.
 */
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

/*
 * Reads and writes booleans and ints in the app's private shared-preferences file "config". Keys
 * are either raw strings or an SpKey's name, so SpKey.AUTH_BEFORE and the string "AUTH_BEFORE"
 * reach the same entry.
 */
package com.welnetro.zhibo.util;

import android.content.*;

import com.welnetro.zhibo.AiAiApplication;

public class PropertiesUtil {
	public enum SpKey {
		ROOM_ID, HOT_LIST_TIP, AUTH_BEFORE
	}

	/**
	 * Created eagerly; the instance keeps no state, as every call fetches the preferences anew.
	 */
	private static PropertiesUtil instance = new PropertiesUtil();

	public static PropertiesUtil getInstance() {
		return instance;
	}

	private SharedPreferences sp() {
		return AiAiApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key, boolean def) {
		return sp().getBoolean(key, def);
	}

	public boolean getBoolean(SpKey key, boolean def) {
		return getBoolean(key.name(), def);
	}

	public void setBoolean(String key, boolean value) {
		// commit writes to disk on the calling thread before it returns.
		sp().edit().putBoolean(key, value).commit();
	}

	public void setBoolean(SpKey key, boolean value) {
		setBoolean(key.name(), value);
	}

	/**
	 * Ints can only be read by SpKey; a key never written gives def.
	 */
	public int getInt(SpKey key, int def) {
		return sp().getInt(key.name(), def);
	}

	public void setInt(String key, int value) {
		sp().edit().putInt(key, value).commit();
	}

	public void setInt(SpKey key, int value) {
		setInt(key.name(), value);
	}
}

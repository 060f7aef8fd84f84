/*
 * Parses a JSON string into the given type, using a new Gson for each call.
 */
package com.welnetro.zhibo.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
	public static <T> T Json2T(String json, Type type) {
		return new Gson().fromJson(json, type);
	}
}

/*
 * Downloads server config and copies every boolean and number entry into PropertiesUtil under the
 * same key.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;

import com.google.gson.*;
import com.welnetro.zhibo.util.PropertiesUtil;

import java.util.Map;

public class ConfigTask extends BaseTask {
	public ConfigTask(Context context) {
		super(context);
	}

	public void request(int type) {
		post("config");
	}

	@Override
	public void onSuccess(JsonElement data) {
		for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
			// Each value must be a primitive; strings pass neither check below and are skipped.
			JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
			if (value.isBoolean()) PropertiesUtil.getInstance().setBoolean(entry.getKey(), value.getAsBoolean());
			// Numbers are stored as int, so 2.5 becomes 2.
			if (value.isNumber()) PropertiesUtil.getInstance().setInt(entry.getKey(), value.getAsInt());
		}
	}
}

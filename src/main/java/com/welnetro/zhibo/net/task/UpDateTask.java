/*
 * Checks for a newer version; any non-null reply shows a dialog with the server's msg and an
 * update button that opens the returned url in a viewer.
 */
package com.welnetro.zhibo.net.task;

import android.content.*;
import android.net.Uri;
import android.view.View;

import com.google.gson.*;
import com.welnetro.zhibo.widget.dialog.NormalDialog;

public class UpDateTask extends BaseTask {
	public UpDateTask(Context context) {
		super(context);
	}

	public void request(int versionCode) {
		post("update", "versionCode", versionCode);
	}

	@Override
	public void onSuccess(JsonElement data) {
		// A JSON null data shows nothing.
		if (data.isJsonNull()) return;
		final JsonObject version = data.getAsJsonObject();
		new NormalDialog(context).builder()
				.setMsg(version.get("msg").getAsString(), true)
				.setPositiveButton("更新", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.get("url").getAsString())));
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}

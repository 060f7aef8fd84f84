/*
 * Base for all API requests: post builds a form body, sends it on one shared background thread,
 * parses the JSON reply and hands the outcome back on the main thread. Subclasses call post from
 * their request method and override onSuccess and onFail; the default onFail shows a toast.
 */
package com.welnetro.zhibo.net.task;

import android.content.Context;
import android.os.*;
import android.widget.Toast;

import com.google.gson.*;
import com.welnetro.zhibo.*;

import java.io.InputStreamReader;
import java.net.*;
import java.util.concurrent.*;

/** 后台POST表单，主线程上code为0时onSuccess(data)，否则onFail(msg) */
public abstract class BaseTask {
	/**
	 * One thread, so requests run one at a time in the order they were posted.
	 */
	public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
	protected Context context;

	public BaseTask(Context context) {
		this.context = context;
	}

	protected void post(final String path, final Object... params) {
		final String url = context.getString(R.string.api_host) + path;
		// userId always leads the body and is read on the calling thread, so F.user must be set
		// before any request.
		final StringBuilder body = new StringBuilder("userId=" + F.user.getUserId());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				JsonObject result = null;
				try {
					// params alternate name and value; e.g. ("page", 2) appends &page=2. Values
					// are URL-encoded, names are not.
					for (int i = 0; i < params.length; i += 2) {
						body.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
					result = JsonParser.parseReader(new InputStreamReader(conn.getInputStream(), "UTF-8")).getAsJsonObject();
				} catch (Exception e) {
					// Any failure here, including a reply that is not a JSON object, leaves result
					// null.
					e.printStackTrace();
				}
				final JsonObject answer = result;
				// Callbacks run on the main looper so subclasses can touch views.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// No reply gives the network error text; code 0 passes data to onSuccess,
						// and any other code passes the server's msg to onFail.
						if (answer == null) {
							onFail("网络连接失败");
						} else if (answer.get("code").getAsInt() == 0) {
							onSuccess(answer.get("data"));
						} else {
							onFail(answer.get("msg").getAsString());
						}
					}
				});
			}
		});
	}

	public void onSuccess(JsonElement data) {
	}

	public void onFail(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}

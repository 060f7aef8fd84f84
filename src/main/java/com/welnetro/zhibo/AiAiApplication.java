/*
 * Holds the process-wide Application singleton, which owns the RTC engine, a repeating heartbeat
 * and a chat event listener. onCreate stores the instance that getInstance and the listener depend
 * on. beginHeart and endHeart start and stop the heartbeat posts on the main-thread Handler, and
 * setHXBroadcast registers the listener that turns each chat message into a broadcast.
 */
package com.welnetro.zhibo;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import com.easemob.chat.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.net.task.HeartBeatTask;

import io.agora.rtc.RtcEngine;

public class AiAiApplication extends Application {

	private static AiAiApplication instance;

	private static final EMEventListener HX_LISTENER = new EMEventListener() {
		@Override
		public void onEvent(EMMessage message) {
			// An auth attribute of -1 means none was sent; any other value updates the in-memory
			// user and is saved.
			int auth = message.getIntAttribute("auth", -1);
			if (auth != -1) {
				F.user.setAuth(auth);
				UserDao.getInstance(instance).save(F.user);
			}
			// With no action attribute the broadcast is com.welnetro.aiai.NEW_MESSAGE; RoomNum
			// defaults to 0.
			instance.sendBroadcast(new Intent("com.welnetro.aiai." + message.getStringAttribute("action", "NEW_MESSAGE"))
					.putExtra("RoomNum", message.getIntAttribute("RoomNum", 0))
					.putExtra("Message", message));
		}
	};

	private RtcEngine rtcEngine;

	private Handler handler = new Handler();
	private boolean heartBeating;

	private Runnable heart = new Runnable() {
		@Override
		public void run() {
			new HeartBeatTask(AiAiApplication.this).request(0);
			// Reposts itself every 30 seconds until endHeart removes it.
			handler.postDelayed(this, 30000);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static AiAiApplication getInstance() {
		return instance;
	}

	public void setRtcEngine(String appId) {
		rtcEngine = RtcEngine.create(this, appId);
	}

	public RtcEngine getRtcEngine() {
		return rtcEngine;
	}

	public void beginHeart() {
		// Removing any pending run first keeps only one loop alive when called twice.
		endHeart();
		heartBeating = true;
		handler.post(heart);
	}

	public void endHeart() {
		heartBeating = false;
		handler.removeCallbacks(heart);
	}

	public boolean isHeartBeating() {
		return heartBeating;
	}

	public void setHXBroadcast() {
		EMChatManager.getInstance().registerEventListener(HX_LISTENER);
	}
}

package com.welnetro.zhibo.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.welnetro.zhibo.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.net.task.BaseTask;
import com.welnetro.zhibo.server.ApiServer;
import com.welnetro.zhibo.util.JsonUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Runs the app in Robolectric against the stand-in server, fresh from data.json for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static Application app;

	@Before
	public void startServer() throws Exception {
		ApiServer.start();
		BaseActivity.clearAll();
		F.msgs.clear();
		app = RuntimeEnvironment.getApplication();
	}

	/** Saves a user of data.json as the logged-in user, as an earlier login would have. */
	static void login(long userId) {
		F.user = JsonUtil.Json2T(ApiServer.users.get(userId).toString(), UserModel.class);
		UserDao.getInstance(app).save(F.user);
	}

	/** Lets the requests made so far reach the server and their answers run on the main thread. */
	static void drain() throws Exception {
		for (int i = 0; i < 3; i++) {
			BaseTask.EXECUTOR.submit(() -> {}).get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Taps a view and lets what it starts run (a bound view takes one tap a frame). */
	static void click(View view) throws Exception {
		view.performClick();
		drain();
	}

	static MainListActivity launchMain(long userId) throws Exception {
		login(userId);
		return launch();
	}

	static MainListActivity launch() throws Exception {
		shadowOf(app).grantPermissions(MainListActivity.PERMISSIONS);
		MainListActivity activity = Robolectric.buildActivity(MainListActivity.class).setup().get();
		drain();
		return activity;
	}

	/** The rows of a list, one a line: nick, rate and (hot list) state word. */
	static String rows(ListView list) {
		String rows = "";
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows += text(row, R.id.text_nick) + " " + text(row, R.id.text_rate) + " " + text(row, R.id.text_state) + "\n";
		}
		return rows;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The showing dialog whose message holds the text, or null. */
	static AlertDialog dialog(String text) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && ((TextView) shadowOf((AlertDialog) dialog).getView()).getText().toString().contains(text)) return (AlertDialog) dialog;
		}
		return null;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}

/*
 * Shared setup and helpers for Robolectric tests of the app's screens. Before each test, the local
 * server reloads its data and the app's static state is reset. Helpers log a user in by saving the
 * server's JSON as a UserModel, start activities, and then drain. Draining waits for the request
 * executor and idles the main looper, so that answers reach the UI before assertions read back
 * list rows, shown dialogs, toasts and the next started intent.
 */
package com.welnetro.zhibo.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.google.gson.JsonObject;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.net.task.BaseTask;
import com.welnetro.zhibo.server.ApiServer;
import com.welnetro.zhibo.util.JsonUtil;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Runs the app in Robolectric against the stand-in server, fresh from data.json for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * Set again before each test, so static helpers can reach the current application.
	 */
	static Application app;

	@Before
	public void startServer() throws Exception {
		ApiServer.start();
		// Static fields outlive each test's new Robolectric application, so kept state is cleared
		// here.
		BaseActivity.clearAll();
		F.msgs.clear();
		app = RuntimeEnvironment.getApplication();
	}

	static JsonObject user(long userId) {
		return ApiServer.users.get(userId);
	}

	static UserModel model(long userId) {
		// Goes through the JSON text, so the model is a separate copy: later changes to
		// user(userId) do not reach it.
		return JsonUtil.Json2T(user(userId).toString(), UserModel.class);
	}

	/** Saves the user as logged in, as an earlier login would have. */
	static void login(long userId) {
		// Sets F.user to the same model as the one saved.
		UserDao.getInstance(app).save(F.user = model(userId));
	}

	/** Runs the requests made so far and their answers. */
	static void drain() {
		// Waiting on an empty task lets the executor get past the work already queued, and 50 ms
		// of looper time then runs the answers posted to the main thread. Three rounds cover
		// answers that start further requests.
		for (int i = 0; i < 3; i++) {
			try {
				BaseTask.EXECUTOR.submit(() -> {}).get();
			} catch (Exception e) {
				// Turns the checked exceptions into a test failure that keeps the cause.
				throw new AssertionError(e);
			}
			idleFor(50);
		}
	}

	static void idleFor(long millis) {
		// Moves the paused main looper's clock forward and runs the tasks that fall due in that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void click(View view) {
		view.performClick();
		drain();
	}

	static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup() takes the activity through create, start and resume until it is visible.
		T started = Robolectric.buildActivity(activity, intent).setup().get();
		drain();
		return started;
	}

	static MainListActivity launchMain(long userId) {
		login(userId);
		return launch();
	}

	static MainListActivity launch() {
		// Permissions are granted first, so the screen does not turn to asking for them.
		shadowOf(app).grantPermissions(MainListActivity.PERMISSIONS);
		return start(MainListActivity.class, null);
	}

	static Intent next(Activity activity) {
		// Takes the next intent the activity started off the queue; it gives null when none is
		// left.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Each row's nick, rate and state word, a line each. */
	static String rows(ListView list) {
		String rows = "";
		// Skips the header views. Each row is bound fresh from the adapter with no recycled view.
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Every text is followed by a space, so an empty state word leaves two spaces, as in
			// "小雪 20金币/分钟  ".
			for (int id : new int[]{R.id.text_nick, R.id.text_rate, R.id.text_state}) rows += ((TextView) row.findViewById(id)).getText() + " ";
			rows += "\n";
		}
		return rows;
	}

	/** The showing dialog whose message holds the text. */
	static AlertDialog dialog(String text) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Expects each shown dialog to be an AlertDialog whose set view is a TextView, as
			// NormalDialog builds. The first showing dialog that matches is returned, and null
			// when none does.
			if (dialog.isShowing() && ((TextView) shadowOf((AlertDialog) dialog).getView()).getText().toString().contains(text)) return (AlertDialog) dialog;
		}
		return null;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}

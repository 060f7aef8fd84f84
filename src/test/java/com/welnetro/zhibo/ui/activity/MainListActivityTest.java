/*
 * Robolectric tests of the main list screen against data.json on the local server. They cover the
 * hot and followed lists, the update dialog and push alias, the retry dialog for auto-login, tab
 * switching and the video, paging, the auth button states, phone binding, tips, the freeze dialog,
 * the permission check and exiting with back. Each test logs a user in, acts through clicks,
 * broadcasts or direct calls, and drains background work before it checks views, preferences and
 * the server's users and log.
 */
package com.welnetro.zhibo.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.igexin.sdk.PushManager;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.net.task.UpDateTask;
import com.welnetro.zhibo.server.ApiServer;
import com.welnetro.zhibo.util.PropertiesUtil;

import org.junit.Test;
import org.robolectric.shadows.*;

public class MainListActivityTest extends AppTestBase {
	@Test
	public void opening() {
		MainListActivity main = launchMain(1);
		// The order follows the server's hotList, which puts users in state 1 first. 已关注 comes
		// from the follow flag the server adds to each row.
		assertEquals("小美 30金币/分钟 空闲 \n小雪 20金币/分钟 离线 已关注 \n小琪 200金币/分钟 通话中 \n", rows(main.mainHotListView));
		assertEquals(2, main.mainHotListView.layout_banner.getChildCount());
		ShadowVideoView video = shadowOf(main.mainHotListView.videoView);
		assertEquals("http://127.0.0.1:8765/v2.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// Launching sets AUTH_BEFORE, read back here by its raw string name.
		assertTrue(PropertiesUtil.getInstance().getBoolean("AUTH_BEFORE", false));
		// The server answers with version data only when the app's versionCode is below the one in
		// data.json.
		assertNotNull(dialog("发现新版本 2"));
		assertEquals("1", PushManager.getInstance().alias);
		assertFalse(main.layout_auth.isShown());
		// Forgets the dialogs shown so far, so the next check sees only new ones.
		ShadowDialog.reset();
		// Asking with version 2 finds nothing newer, so no update dialog appears.
		new UpDateTask(main).request(2);
		drain();
		assertNull(dialog("发现新版本"));
		// Launching as user 3 leaves that user in state 1, the state the server's startWaiting
		// sets.
		launchMain(3);
		assertEquals(1, user(3).get("state").getAsInt());
	}

	@Test
	public void autoLogin() {
		login(1);
		// A changed token on the server makes the saved login fail, which brings up the failure
		// dialog.
		user(1).addProperty("token", "changed");
		MainListActivity main = launch();
		// The token is restored before the retry, so the retry succeeds and saves the server's 500
		// coins; -1 is the positive button.
		user(1).addProperty("token", "t1");
		user(1).addProperty("aiCoin", 500);
		click(dialog("自动登录失败").getButton(-1));
		assertEquals(500, UserDao.getInstance(app).getUser().getAiCoin());
		// A successful login is followed by a heart request.
		assertTrue(ApiServer.log.contains("heart {userId=1}"));
		user(1).addProperty("token", "changed");
		main.autoLogin();
		drain();
		// -2 is the negative button, which closes the screen.
		click(dialog("自动登录失败").getButton(-2));
		assertTrue(main.isFinishing());
	}

	/** The pager settles on the second frame after its animation ends. */
	private static void settle(MainListActivity main) {
		// One second of looper time lets the pager's scroll animation run out.
		idleFor(1000);
		main.viewpager_main.computeScroll();
		main.viewpager_main.computeScroll();
	}

	@Test
	public void tabs() {
		MainListActivity main = launchMain(1);
		ShadowVideoView video = shadowOf(main.mainHotListView.videoView);
		click(main.text2);
		settle(main);
		drain();
		// text1 has 0xffff99bb while the second page shows, and 0xffffffff once the pager is back
		// on the first page.
		assertEquals(0xffff99bb, main.text1.getCurrentTextColor());
		assertTrue(main.view_2.isShown());
		// Followed rows show no state word, hence the two trailing spaces.
		assertEquals("小雪 20金币/分钟  \n", rows(main.mainAttenListView));
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		main.viewpager_main.beginFakeDrag();
		// Dragging right by 300 px pulls the pager back toward the first page.
		main.viewpager_main.fakeDragBy(300);
		main.viewpager_main.endFakeDrag();
		settle(main);
		assertEquals(0xffffffff, main.text1.getCurrentTextColor());
		// Pausing and resuming on the first page starts the video again.
		main.onPause();
		main.onResume();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void lists() {
		// Ten copies of user 3, with ids 10 to 19, make the hot list longer than the server's page
		// of 10 rows.
		for (long id = 10; id < 20; id++) {
			ApiServer.users.put(id, user(3).deepCopy());
			user(id).addProperty("userId", id);
		}
		MainListActivity main = launchMain(1);
		// 11 is the first page of 10 rows plus one more list item.
		assertEquals(11, main.mainHotListView.getCount());
		// Selecting the last item loads page 2 with the remaining 3 of the 13 rows.
		main.mainHotListView.setSelection(10);
		drain();
		assertEquals(14, main.mainHotListView.getCount());
		// State 0 for user 2 shows 小美 as 通话中 and keeps the row first.
		main.refreshGirlsState(2, 0);
		assertTrue(rows(main.mainHotListView).startsWith("小美 30金币/分钟 通话中 \n"));
		main.mainHotListView.performItemClick(null, 1, 0);
		assertEquals(2, next(main).getLongExtra("tUserId", 0));
	}

	/** 0 when hidden, else the background's resource. */
	private static int authButton(MainListActivity main) {
		// Gives the drawable resource the background was inflated from.
		return main.btn_auth.isShown() ? shadowOf(main.btn_auth.getBackground()).getCreatedFromResId() : 0;
	}

	@Test
	public void authButton() {
		MainListActivity main = launchMain(5);
		// User 5 has no phone at first, so the auth drawable and the tip both show.
		assertEquals(R.drawable.btn_main_auth_selector, authButton(main));
		assertTrue(main.layout_main_tip.isShown());
		click(main.btn_auth);
		// Without a phone, the click starts a screen with isAuth true.
		assertTrue(next(main).getBooleanExtra("isAuth", false));
		user(5).addProperty("phone", "13800000005");
		// Both the server record and the logged-in F.user get the phone, as binding would do.
		F.user.setPhone("13800000005");
		// The server's authCheck now turns auth 0 or 30 into 10, and the button switches to the
		// audit drawable.
		click(main.btn_auth);
		assertEquals(R.drawable.btn_main_audit_selector, authButton(main));
		click(main.btn_auth);
		// While under audit, a click only shows a toast.
		assertEquals("正在审核中...", toast());
		// On the broadcast, auth 20 hides the button and auth 30 brings back the auth drawable.
		for (int auth : new int[]{20, 30}) {
			F.user.setAuth(auth);
			main.sendBroadcast(new Intent("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN"));
			drain();
			assertEquals(auth == 20 ? 0 : R.drawable.btn_main_auth_selector, authButton(main));
		}
	}

	@Test
	public void phoneBind() {
		login(5);
		PhoneBindActivity bind = start(PhoneBindActivity.class, new Intent().putExtra("isAuth", true));
		// An empty number, a short number and a valid one are tried in turn; the first two are
		// refused with the toasts checked below.
		for (String phone : new String[]{"", "12345", "13800000005"}) {
			bind.edit.setText(phone);
			click(bind.btn_submit);
		}
		assertTrue(ShadowToast.showedToast("请输入手机号") && ShadowToast.showedToast("手机号格式不正确"));
		assertEquals("13800000005", UserDao.getInstance(app).getUser().getPhone());
		// auth 10 shows that the server's authCheck ran after binding, as isAuth asks.
		assertEquals(10, user(5).get("auth").getAsInt());
		assertTrue(bind.isFinishing());
	}

	@Test
	public void tips() {
		MainListActivity main = launchMain(5);
		click(main.layout_main_tip);
		assertFalse(main.layout_main_tip.isShown());
		click(main.layout_tip);
		// A new launch as the same user still hides the tip, so its dismissal is kept across
		// launches.
		assertFalse(launchMain(5).layout_tip.isShown());
	}

	@Test
	public void resume() {
		launchMain(1);
		assertNull(dialog("冻结"));
		// A normal launch also sends sendMedia for the user.
		assertTrue(ApiServer.log.contains("sendMedia {userId=1}"));
		// A frozen user gets the freeze dialog, whose positive button closes the screen.
		user(1).addProperty("freeze", true);
		MainListActivity frozen = launchMain(1);
		click(dialog("冻结").getButton(-1));
		assertTrue(frozen.isFinishing());
		login(2);
		// With permissions denied, the screen asks for them through an activity it starts for a
		// result.
		shadowOf(app).denyPermissions(MainListActivity.PERMISSIONS);
		MainListActivity main = start(MainListActivity.class, null);
		Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
		PermissionsActivity permissions = start(PermissionsActivity.class, ask);
		// One of the three answers is -1, PERMISSION_DENIED, and passing that result back closes
		// the main screen.
		permissions.onRequestPermissionsResult(0, MainListActivity.PERMISSIONS, new int[]{0, -1, 0});
		shadowOf(main).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void back() {
		MainListActivity main = launchMain(1);
		// The first back only shows a toast; a second one right after finishes the screen.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("再按一次退出！", toast());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(main.isFinishing());
	}
}

package com.welnetro.zhibo.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.net.task.UpDateTask;
import com.welnetro.zhibo.server.ApiServer;
import com.welnetro.zhibo.util.PropertiesUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class MainListActivityTest extends AppTestBase {
	@Test
	public void opening() throws Exception {
		MainListActivity main = launchMain(1);
		assertEquals("小美 30金币/分钟 空闲\n小雪 20金币/分钟 离线 已关注\n小琪 200金币/分钟 通话中\n", rows(main.mainHotListView));
		assertEquals(2, main.mainHotListView.layout_banner.getChildCount());
		ShadowVideoView video = shadowOf(main.mainHotListView.videoView);
		assertEquals("http://127.0.0.1:8765/v2.mp4", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AUTH_BEFORE, false));
		assertNotNull(dialog("发现新版本 2"));
		assertEquals("1", PushManager.getInstance().alias);
		assertEquals(View.GONE, main.layout_auth.getVisibility());
		ShadowDialog.reset();
		new UpDateTask(main).request(2);
		drain();
		assertNull(dialog("发现新版本"));
		launchMain(3);
		assertEquals(1, ApiServer.users.get(3L).get("state").getAsInt());
	}

	@Test
	public void autoLogin() throws Exception {
		ApiServer.users.get(1L).addProperty("aiCoin", 500);
		launchMain(1);
		assertEquals(500, UserDao.getInstance(app).getUser().getAiCoin());
		assertTrue(ApiServer.log.contains("heart {userId=1}"));
		ApiServer.users.get(1L).addProperty("token", "changed");
		MainListActivity main = launch();
		ApiServer.users.get(1L).addProperty("token", "t1");
		click(dialog("自动登录失败").getButton(AlertDialog.BUTTON_POSITIVE));
		assertNull(dialog("自动登录失败"));
		assertEquals("t1", F.user.getToken());
		ApiServer.users.get(1L).addProperty("token", "changed");
		main.autoLogin();
		drain();
		click(dialog("自动登录失败").getButton(AlertDialog.BUTTON_NEGATIVE));
		assertTrue(main.isFinishing());
	}

	/** The pager settles on the second frame after its animation ends. */
	private static void settle(MainListActivity main) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		main.viewpager_main.computeScroll();
		main.viewpager_main.computeScroll();
	}

	@Test
	public void tabs() throws Exception {
		MainListActivity main = launchMain(1);
		ShadowVideoView video = shadowOf(main.mainHotListView.videoView);
		click(main.text2);
		settle(main);
		drain();
		assertEquals(1, main.viewpager_main.getCurrentItem());
		assertEquals(0xffff99bb, main.text1.getCurrentTextColor());
		assertEquals(View.VISIBLE, main.view_2.getVisibility());
		assertEquals("小雪 20金币/分钟 \n", rows(main.mainAttenListView));
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		main.viewpager_main.beginFakeDrag();
		main.viewpager_main.fakeDragBy(300);
		main.viewpager_main.endFakeDrag();
		settle(main);
		assertEquals(0xffffffff, main.text1.getCurrentTextColor());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		main.onPause();
		main.onResume();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void lists() throws Exception {
		for (long id = 10; id < 20; id++) {
			ApiServer.users.put(id, ApiServer.users.get(3L).deepCopy());
			ApiServer.users.get(id).addProperty("userId", id);
		}
		MainListActivity main = launchMain(1);
		assertEquals(11, main.mainHotListView.getCount());
		main.mainHotListView.setSelection(10);
		drain();
		assertEquals(14, main.mainHotListView.getCount());
		main.refreshGirlsState(2, 0);
		assertTrue(rows(main.mainHotListView).startsWith("小美 30金币/分钟 通话中\n"));
		main.mainHotListView.performItemClick(null, 1, 0);
		assertEquals(2, shadowOf(main).getNextStartedActivity().getLongExtra("tUserId", 0));
	}

	private static int background(MainListActivity main) {
		return shadowOf(main.btn_auth.getBackground()).getCreatedFromResId();
	}

	private static void setAuth(MainListActivity main, int auth) throws Exception {
		F.user.setAuth(auth);
		main.sendBroadcast(new Intent("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN"));
		drain();
	}

	@Test
	public void authButton() throws Exception {
		MainListActivity main = launchMain(5);
		assertEquals(R.drawable.btn_main_auth_selector, background(main));
		assertEquals(View.VISIBLE, main.layout_main_tip.getVisibility());
		click(main.btn_auth);
		assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("isAuth", false));
		ApiServer.users.get(5L).addProperty("phone", "13800000005");
		F.user.setPhone("13800000005");
		click(main.btn_auth);
		assertEquals(R.drawable.btn_main_audit_selector, background(main));
		click(main.btn_auth);
		assertEquals("正在审核中...", toast());
		setAuth(main, 20);
		assertEquals(View.GONE, main.btn_auth.getVisibility());
		setAuth(main, 30);
		assertEquals(View.VISIBLE, main.btn_auth.getVisibility());
	}

	@Test
	public void phoneBind() throws Exception {
		login(5);
		PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class, new Intent().putExtra("isAuth", true)).setup().get();
		TextView phone = bind.findViewById(R.id.edit);
		click(bind.findViewById(R.id.btn_submit));
		assertEquals("请输入手机号", toast());
		phone.setText("12345");
		click(bind.findViewById(R.id.btn_submit));
		assertEquals("手机号格式不正确", toast());
		phone.setText("13800000005");
		click(bind.findViewById(R.id.btn_submit));
		assertEquals("13800000005", UserDao.getInstance(app).getUser().getPhone());
		assertEquals(10, ApiServer.users.get(5L).get("auth").getAsInt());
		assertTrue(bind.isFinishing());
	}

	@Test
	public void tips() throws Exception {
		MainListActivity main = launchMain(5);
		click(main.layout_main_tip);
		assertEquals(View.GONE, main.layout_main_tip.getVisibility());
		click(main.layout_tip);
		assertEquals(View.GONE, launchMain(5).layout_tip.getVisibility());
	}

	@Test
	public void resume() throws Exception {
		launchMain(1);
		assertNull(dialog("冻结"));
		assertTrue(ApiServer.log.contains("sendMedia {userId=1}"));
		ApiServer.users.get(1L).addProperty("freeze", true);
		MainListActivity frozen = launchMain(1);
		click(dialog("冻结").getButton(AlertDialog.BUTTON_POSITIVE));
		assertTrue(frozen.isFinishing());
		login(2);
		shadowOf(app).denyPermissions(MainListActivity.PERMISSIONS);
		MainListActivity main = Robolectric.buildActivity(MainListActivity.class).setup().get();
		Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
		PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
		permissions.onRequestPermissionsResult(0, MainListActivity.PERMISSIONS, new int[]{0, -1, 0});
		shadowOf(main).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void back() throws Exception {
		MainListActivity main = launchMain(1);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("再按一次退出！", toast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(main.isFinishing());
	}
}

/*
 * Robolectric tests of the profile screen, video calls, follows, reports, the push marquee, IM
 * messages, evaluation and the heartbeat, run against the local server. IM traffic goes through
 * EMChatManager, which records sent messages and hands incoming ones to listeners through deliver.
 * Each delivery drains, so the app's reactions and requests finish before the checks.
 */
package com.welnetro.zhibo.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.widget.TextView;

import com.easemob.chat.*;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.server.ApiServer;
import com.welnetro.zhibo.util.PropertiesUtil;

import java.util.Collections;

import org.junit.Test;

public class ProfileAndMessagesTest extends AppTestBase {
	/**
	 * Logs in as user 1 and opens tUserId's profile, passing isAVing on as an extra.
	 */
	static UserInfo_M_to_W_Activity open(long tUserId, boolean isAVing) {
		login(1);
		return start(UserInfo_M_to_W_Activity.class, new Intent().putExtra("tUserId", tUserId).putExtra("isAVing", isAVing));
	}

	/** Delivers an IM message as its server would. */
	static void deliver(String action, String key, Object value) {
		EMMessage message = new EMMessage();
		// A null action leaves the message without one.
		if (action != null) message.setAttribute("action", action);
		// Only Integer and String values become attributes, so a null value adds nothing.
		if (value instanceof Integer) message.setAttribute(key, (Integer) value);
		if (value instanceof String) message.setAttribute(key, (String) value);
		EMChatManager.getInstance().deliver(message);
		drain();
	}

	@Test
	public void profile() {
		UserInfo_M_to_W_Activity info = open(2, false);
		String shown = "";
		for (TextView text : new TextView[]{info.text_user_intro, info.text_fans, info.text_atten_num, info.text_user_id, info.text_user_nick,
				info.text_user_height, info.text_user_weight, info.text_cost, info.text_user_bwh, info.text_user_type, info.text_atten, info.text_age}) shown += text.getText() + "|";
		// Counts years of 31557600000 ms, which is 365.25 days, from the birth time 788918400000
		// ms, the same rule as DateUtil.birth2Age, truncated.
		int age = (int) ((System.currentTimeMillis() - 788918400000L) / 31557600000L);
		// The intro line joins age, height and measurements; the age field shows the age alone.
		assertEquals(age + "岁 165cm 三围 86-60-88|12|3|2|小美|165cm|48公斤|30金币/分钟|86-60-88|温柔|关注|" + age + "|", shown);
		assertEquals(4.5f, info.ratingBar.getRating(), 0);
		assertTrue(info.text_auth.isShown() && info.layout_av.isShown());
		// Cost hides on user 5's profile. The call area hides during a call, and the bottom bar
		// hides on the user's own profile and on a missing user, which also toasts the server's
		// error.
		assertFalse(open(5, false).text_cost.isShown());
		assertFalse(open(2, true).layout_av.isShown());
		assertFalse(open(1, false).layout_bottom.isShown());
		assertFalse(open(99, false).layout_bottom.isShown());
		assertEquals("用户不存在", toast());
	}

	@Test
	public void videoCall() {
		UserInfo_M_to_W_Activity info = open(2, false);
		click(info.layout_av);
		// Starts the call screen from the intent the profile started.
		Calling_Man_Activity calling = start(Calling_Man_Activity.class, next(info));
		assertEquals("正在呼叫 小美", calling.text_calling.getText());
		// The last sent IM message is the invite: to user 2, with action VIDEO_INVITE and the room
		// number saved as ROOM_ID.
		EMMessage invite = EMChatManager.getInstance().sent.get(EMChatManager.getInstance().sent.size() - 1);
		assertEquals("2 VIDEO_INVITE " + PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.ROOM_ID, 0),
				invite.getTo() + " " + invite.getStringAttribute("action", "") + " " + invite.getIntAttribute("RoomNum", 0));
		// With no active network, the next call attempt shows the no-network toast.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		click(info.layout_av);
		assertEquals(app.getString(R.string.notify_no_network), toast());
		click(open(4, false).layout_av);
		assertNotNull(dialog("余额不足"));
	}

	@Test
	public void follow() {
		// The shared follow map starts with user 2 not followed.
		F.attenMap.put(2L, false);
		UserInfo_M_to_W_Activity info = open(2, false);
		// Following adds 1 to user 2's fans on the server (12 to 13) and sets the shared map; the
		// second click takes the fan away again.
		click(info.layout_atten);
		assertEquals("已关注", info.text_atten.getText());
		assertEquals(13, user(2).get("fans").getAsInt());
		assertTrue(F.attenMap.get(2L));
		click(info.layout_atten);
		assertEquals(12, user(2).get("fans").getAsInt());
	}

	@Test
	public void report() {
		UserInfo_M_to_W_Activity info = open(99, false);
		// Even a missing user's profile opens the report screen, with the id passed as Tuid.
		click(info.more);
		assertEquals(99, next(info).getLongExtra("Tuid", 0));
		info = open(2, false);
		click(info.more);
		AccusationActivity report = start(AccusationActivity.class, next(info));
		// Submitting without a reason only shows a toast.
		click(report.btn_submit);
		assertEquals("请填写举报原因", toast());
		report.edit.setText("骚扰");
		click(report.btn_submit);
		// Parameters appear sorted by name, because the server keeps them in a TreeMap.
		assertTrue(ApiServer.log.contains("accusation {reason=骚扰, tUserId=2, userId=1}"));
		assertTrue(report.isFinishing());
	}

	@Test
	public void starChatAndBack() {
		UserInfo_M_to_W_Activity info = open(2, false);
		click(info.findViewById(R.id.layout_star));
		// The star area shows a dialog about the last five ratings.
		assertNotNull(dialog("最近五次"));
		click(info.layout_chat);
		// The chat area only shows a toast.
		assertEquals("敬请期待!", toast());
		click(info.findViewById(R.id.back));
		assertTrue(info.isFinishing());
	}

	@Test
	public void marquee() {
		MainListActivity main = launchMain(1);
		// A push payload broadcast with a host id, an HTML message and a display time; the bold
		// tags are not shown.
		app.sendBroadcast(new Intent("com.igexin.sdk.action.PUSH_PAYLOAD").putExtra("payload", "{serveUserId:2,msg:'<b>小美</b>上线了',displayTime:3000}".getBytes()));
		drain();
		assertEquals("小美上线了", main.text_marquee.getText().toString());
		click(main.text_marquee);
		assertEquals(2, next(main).getLongExtra("tUserId", 0));
		// After the 3000 ms display time the marquee hides.
		idleFor(3000);
		assertFalse(main.text_marquee.isShown());
	}

	@Test
	public void imMessages() throws Exception {
		MainListActivity main = launchMain(5);
		// Installs another package so that a broadcast can come from another app's context.
		PackageInfo other = new PackageInfo();
		other.packageName = "com.other";
		shadowOf(app.getPackageManager()).installPackage(other);
		app.createPackageContext("com.other", 0).sendBroadcast(new Intent("com.welnetro.aiai.COIN_UNENOUGH"));
		drain();
		// A COIN_UNENOUGH broadcast from another package brings up no dialog.
		assertNull(dialog("余额不足"));
		// A message with no action makes the phone vibrate for 200 ms.
		deliver(null, null, null);
		assertEquals(200, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
		deliver("COIN_UNENOUGH", null, null);
		assertNotNull(dialog("余额不足"));
		// CHANGE_MAIN_AUTH_BTN carries the new auth, 10, which shows as the audit drawable.
		deliver("CHANGE_MAIN_AUTH_BTN", "auth", 10);
		assertEquals(10, F.user.getAuth());
		assertEquals(R.drawable.btn_main_audit_selector, shadowOf(main.btn_auth.getBackground()).getCreatedFromResId());
		// CHANGE_MAIN acts on the next resume, which starts MainGirlActivity and closes this
		// screen.
		deliver("CHANGE_MAIN", null, null);
		main.onResume();
		assertEquals(MainGirlActivity.class.getName(), next(main).getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void callAnswers() {
		launchMain(1);
		Calling_Man_Activity calling = start(Calling_Man_Activity.class, new Intent().putExtra("user", model(2)));
		// The calling screen's room is the number saved as ROOM_ID.
		int room = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.ROOM_ID, 0);
		// An agreement for another room number is ignored, so no avBegin is sent.
		deliver("RECEIVER_AGREE_VIDEO", "RoomNum", room + 1);
		assertFalse(ApiServer.log.toString().contains("avBegin"));
		deliver("RECEIVER_REFUSE_VIDEO", null, null);
		assertTrue(calling.text_calling.getText().toString().startsWith("对方暂时不方便接通视频"));
		// An agreement for this room starts the call: avBegin is logged and the RTC engine joins a
		// channel named after the room.
		deliver("RECEIVER_AGREE_VIDEO", "RoomNum", room);
		assertTrue(ApiServer.log.contains("avBegin {consumedUserId=1, roomNum=" + room + ", serveUserId=2, userId=1}"));
		assertEquals("" + room, AiAiApplication.getInstance().getRtcEngine().channel);
		// With 10 coins, user 1 cannot pay user 2's rate of 30, so the server refuses avBegin, the
		// screen shows 余额不足 and closes.
		user(1).addProperty("aiCoin", 10);
		deliver("RECEIVER_AGREE_VIDEO", "RoomNum", room);
		assertEquals("余额不足", calling.text_calling.getText());
		assertTrue(calling.isFinishing());
	}

	@Test
	public void evaluate() {
		MainListActivity main = launchMain(1);
		// NEED_EVALUATE carries the call summary as JSON in its content attribute.
		deliver("NEED_EVALUATE", "content", "{serveUserId:2,nick:'小美',time:300,coin:150}");
		// Half a second lets the app start the evaluation screen.
		idleFor(500);
		EvaluateActivity evaluate = start(EvaluateActivity.class, next(main));
		assertEquals("与小美视频300秒，花费150金币", evaluate.text.getText().toString());
		click(evaluate.btn_submit);
		assertEquals("请选择星级", toast());
		evaluate.ratingBar.setRating(4);
		click(evaluate.btn_submit);
		// 300 s is above the server's floor of 120 s, so the 4 counts; with no earlier stars in
		// this test, the average is 4.
		assertEquals(4, user(2).get("starLevel").getAsDouble(), 0);
		assertTrue(evaluate.isFinishing());
	}

	@Test
	public void hostWaits() {
		login(3);
		// User 3 is 小雪; opening the host screen shows the waiting text and sets state 1 on the
		// server.
		assertTrue(start(MainGirlActivity.class, null).text_waiting.getText().toString().startsWith("小雪"));
		assertEquals(1, user(3).get("state").getAsInt());
	}

	@Test
	public void heartbeat() {
		MainListActivity main = launchMain(1);
		// Two hearts in all: one with the login and one within the first 30 s. After onDestroy,
		// the next 30 s add none.
		idleFor(30000);
		drain();
		main.onDestroy();
		idleFor(30000);
		drain();
		assertEquals(2, Collections.frequency(ApiServer.log, "heart {userId=1}"));
	}
}

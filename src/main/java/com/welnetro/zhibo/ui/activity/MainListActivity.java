/*
 * Runs the main list screen, a two-page ViewPager with a hot list and a following list, together
 * with tab headers, an authentication button, a marquee of system notices and a receiver for
 * app-wide broadcasts. onCreate registers the receiver, loads the stored user into both F.user and
 * the user field, builds the pages and starts the configuration, auto-login, waiting, update and
 * push requests. Data for the lists arrives through public methods that simply delegate to the
 * page views. Marquee rotation and the delayed evaluation screen both go through MyHandler, whose
 * pending messages onDestroy removes before it unregisters the receiver.
 */
package com.welnetro.zhibo.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.welnetro.zhibo.AiAiApplication;
import com.welnetro.zhibo.ContentParse;
import com.welnetro.zhibo.F;
import com.welnetro.zhibo.R;
import com.welnetro.zhibo.dao.UserDao;
import com.welnetro.zhibo.enums.AuthStateEnum;
import com.welnetro.zhibo.model.EndVideoResult;
import com.welnetro.zhibo.model.getui.NotificationMsgModel;
import com.welnetro.zhibo.model.main.AttGirlFriendModel;
import com.welnetro.zhibo.model.main.BannerModel;
import com.welnetro.zhibo.model.main.HotGirlFriendModel;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.net.task.AVBeginTask;
import com.welnetro.zhibo.net.task.AuthCheckTask;
import com.welnetro.zhibo.net.task.AutoLoginTask;
import com.welnetro.zhibo.net.task.ConfigTask;
import com.welnetro.zhibo.net.task.SendMediaTask;
import com.welnetro.zhibo.net.task.UpDateTask;
import com.welnetro.zhibo.net.task.UserStartWaitingTask;
import com.welnetro.zhibo.ui.subview.MainAttenListView;
import com.welnetro.zhibo.ui.subview.MainHotListView;
import com.welnetro.zhibo.util.JsonUtil;
import com.welnetro.zhibo.util.PermissionsChecker;
import com.welnetro.zhibo.util.PropertiesUtil;
import com.welnetro.zhibo.widget.ViewPagerAdapter;
import com.welnetro.zhibo.widget.dialog.NormalDialog;
import com.igexin.sdk.PushManager;

import io.agora.rtc.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainListActivity extends BaseActivity {

	@Bind(R.id.text_marquee)
	TextView text_marquee;//used to show notice from system message.

	@Bind(R.id.text1)
	TextView text1;

	@Bind(R.id.text2)
	TextView text2;

	@Bind(R.id.view_1)
	View view_1;

	@Bind(R.id.view_2)
	View view_2;

	@Bind(R.id.viewpager_main)
	ViewPager viewpager_main;

    @Bind(R.id.layout_auth)
    LinearLayout layout_auth;

	@Bind(R.id.layout_main_tip)
	LinearLayout layout_main_tip;

    @Bind(R.id.btn_auth)
    TextView btn_auth;

	@Bind(R.id.layout_tip)
	LinearLayout layout_tip;

	/**
	 * The order of pages matters: position 0 is the hot list and position 1 is the following list,
	 * and onClick, setTab and onPageStateChanged all assume it.
	 */
	List<View> views = new ArrayList<>();

	/**
	 * Holds the last selected page, written by onPageSelected and read when a swipe settles in
	 * onPageStateChanged.
	 */
	int index = 0;

	/**
	 * Points at F.user from onCreate onward and is reassigned on the auth-button broadcast;
	 * setAuthBtn and the btn_auth click read it.
	 */
	UserModel user = null;

    /**
     * Set only by the CHANGE_MAIN broadcast, and acted on at the end of the next resume, which
     * opens MainGirlActivity and finishes this screen.
     */
    public boolean isAuthYet = false;//认证成功就用这个干掉自己

	MainAttenListView mainAttenListView;

	MainHotListView mainHotListView;

	ViewPagerAdapter pagerAdapter;

	PermissionsChecker mPermissionsChecker;

	/**
	 * Registered in onCreate with a broadcast permission, so only senders holding that permission
	 * reach it; each action is matched by an exact string.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("com.welnetro.aiai.RECEIVER_REFUSE_VIDEO")) {
				Calling_Man_Activity vActivity = getActivity(Calling_Man_Activity.class);
				if (vActivity != null) vActivity.callFail("对方暂时不方便接通视频\n您可再呼一次或换人", false);
			} else if (action.equals("com.welnetro.aiai.RECEIVER_AGREE_VIDEO")) {
				// An accepted call is ignored unless its room number equals the stored ROOM_ID,
				// e.g. stored 1234 and received 1235 returns without starting the call.
				int roomNum = intent.getIntExtra("RoomNum", 0);
				if(roomNum != PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.ROOM_ID,0) )
                    return;
				new AVBeginTask(MainListActivity.this).request(F.user_consumed.getUserId(), F.user_serve.getUserId(), roomNum);
			}
			// These are separate if checks rather than else-if, but the action strings differ, so
			// one intent still triggers at most one branch.
			if (action.equals("com.welnetro.aiai.NEW_MESSAGE")) {
				ringAndVibrate();
			}
			if (action.equals("com.welnetro.aiai.COIN_UNENOUGH")){
				//余额不足
				showRechargeDialog();
			}
			if (action.equals("com.welnetro.aiai.NOTIFICATION")){
				showMarquee();
			}
			if (action.equals("com.welnetro.aiai.CHANGE_MAIN")){
				isAuthYet = true;
			}
			if (action.equals("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN")){
				//男生认证状态改变，设置认证按钮状态
				user = F.user;
	            setAuthBtn();
			}
			// The evaluation payload is the JSON in the message's content attribute; it is posted
			// to the handler as message 2 after 500 ms, and a parse exception is only logged, so
			// no evaluation screen opens.
			if(action.equals("com.welnetro.aiai.NEED_EVALUATE")){
				//需要评论
				EMMessage message = intent.getParcelableExtra("Message");
				if(message != null){
					try {
						EndVideoResult result = JsonUtil.Json2T(message.getStringAttribute("content"),EndVideoResult.class);
						Message msg = new Message();
						msg.what = 2;
						Bundle bundle = new Bundle();
						bundle.putSerializable("EndVideoResult",result);
						msg.setData(bundle);
						myHandler.sendMessageDelayed(msg,500);
					} catch (EaseMobException e) {
						e.printStackTrace();
					}
				}
			}
		}
	};

	/**
	 * 有消息来时的铃声和振动
	 */
	private Ringtone ringtone = null;
	private Vibrator vibrator = null;
	/**
	 * Order matters here: the user must be loaded before the F.user auth check and push alias
	 * below, and the layout must be bound before initView touches any view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_list);
		ButterKnife.bind(this);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.welnetro.aiai.RECEIVER_AGREE_VIDEO");
		intentFilter.addAction("com.welnetro.aiai.RECEIVER_REFUSE_VIDEO");
		intentFilter.addAction("com.welnetro.aiai.NEW_MESSAGE");
		intentFilter.addAction("com.welnetro.aiai.COIN_UNENOUGH");
		intentFilter.addAction("com.welnetro.aiai.NOTIFICATION");
		intentFilter.addAction("com.welnetro.aiai.CHANGE_MAIN");
        intentFilter.addAction("com.welnetro.aiai.CHANGE_MAIN_AUTH_BTN");
        intentFilter.addAction("com.welnetro.aiai.NEED_EVALUATE");
		registerReceiver(mBroadcastReceiver, intentFilter, "com.welnetro.zhibo.permission.BROADCAST", null);

		// Both references point at the same stored user object, so later reads through F.user and
		// user agree until one of them is reassigned.
		user =F.user =  UserDao.getInstance(this).getUser();

        initView();
		new ConfigTask(this).request(0);//获取配置信息
        autoLogin();
		// Only users whose auth state equals AUTH start the waiting request.
		if (F.user.getAuth() == AuthStateEnum.AUTH.getType()) {
			new UserStartWaitingTask(this).request(0);
        }
        setupRtcEngine();
        // The installed version code is stored in F and sent to the update check; if the package
        // lookup fails, the update check is skipped.
        try {
			PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
			F.versionCode = packageInfo.versionCode;
			new UpDateTask(this).request(F.versionCode);//检查升级
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The hot page is refreshed at once because position 0 is the page shown first.
		mainHotListView.startRefreshing();
        F.attenMap.clear();
        PushManager.getInstance().initialize(this);//开启个推
        PushManager.getInstance().bindAlias(this,""+F.user.getUserId());//绑定别名
		myHandler = new MyHandler(this);
	}

	public void initView(){
		//布跑马灯
		text_marquee.setSelected(true);
		mainHotListView = new MainHotListView(this);
		mainAttenListView = new MainAttenListView(this);
		views.add(mainHotListView);
		views.add(mainAttenListView);
		pagerAdapter = new ViewPagerAdapter(views);
		viewpager_main.setAdapter(pagerAdapter);
		// The hot-list tip shows until it is tapped once, because that click stores false under
		// HOT_LIST_TIP and the stored value defaults to true.
		layout_tip.setVisibility(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.HOT_LIST_TIP, true)? View.VISIBLE:View.GONE);
		initRingAndVibrate();
		mPermissionsChecker = new PermissionsChecker(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resume();
    }

	/**
	 * Runs on every resume, in this sequence: the freeze dialog, the permission check, the auth
	 * button, the message listener, the heartbeat, a media request, hot video resume, and finally
	 * the switch away when isAuthYet is set.
	 */
	public void resume(){
		checkFreeze();

        // If any of PERMISSIONS is missing, PermissionsActivity is launched and its result comes
        // back through onActivityResult.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
			startPermissionsActivity();
		}

        //根据认证状态设置认证按钮
		setAuthBtn();

        //开启接收消息的监听
        AiAiApplication.getInstance().setHXBroadcast();
        //开启心跳
        if(AiAiApplication.getInstance().isHeartBeating())
            AiAiApplication.getInstance().beginHeart();
		new SendMediaTask(this).request(0);
		// Video is resumed only while the hot page is the current one, which matches onPause
		// stopping it.
		if (viewpager_main != null && mainHotListView != null) {
			if (viewpager_main.getCurrentItem() == 0) {
				mainHotListView.resumeVideo();
			}
		}

		if(isAuthYet){
			startActivity(new Intent(this,MainGirlActivity.class));
			finish();
			return;
		}
	}

	/**
	 * 冻结
	 */
	public void checkFreeze(){
		// Checked on every resume, so the dialog follows whatever freeze state F.user holds at
		// that moment.
		if(F.user.isFreeze()){
			showFreezeDialog();
		}else{
			dismissFreezeDialog();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mainHotListView.stopVideo();
	}

	/**
	 * 自动登录
	 */
	public void autoLogin(){
		new AutoLoginTask(this).request(0);
	}

	/**
	 * 自动登录失败弹窗
	 */
	public void showAutoLoginDialog(){
		// The dialog cannot be dismissed without a choice: retry runs autoLogin again, and the
		// other button calls BaseActivity.clearAll.
		new NormalDialog(this).builder()
				.setMsgCenter()
				.setMsg("网络问题！系统自动登录失败，可以点击重试可自动登录",false)
				.setCancelable(false)
				.setPositiveButton("重试", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						autoLogin();
					}
				})
				.setNegativeButton("退出软件稍后重试", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						BaseActivity.clearAll();
					}
				})
				.show();
	}

    /**
     * 设置实名认证按钮
     */
    public void setAuthBtn(){
        // Only users of sex 2 get the button logic; any other value hides the whole layout_auth,
        // and an auth value with no enum match changes nothing.
        if (user.getSex() == 2) {
			//进入列表先检查是否需要认证

			AuthStateEnum stateEnum = AuthStateEnum.getType(user.getAuth());
			if (stateEnum != null) {
				switch (stateEnum) {
					case NOT_AUTH:
						//设置实名认证按钮并显示
						if(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AUTH_BEFORE,true))
							setTipVisible(true);
						btn_auth.setBackgroundResource(R.drawable.btn_main_auth_selector);
						btn_auth.setVisibility(View.VISIBLE);
						break;
					case AUTH:
						//设置开始视频按钮并隐藏
						btn_auth.setBackgroundResource(R.drawable.btn_main_startvideo_selector);
						btn_auth.setVisibility(View.GONE);
						break;
					case AUTH_FAIL:
						//设置实名认证按钮并显示
						btn_auth.setBackgroundResource(R.drawable.btn_main_auth_selector);
						btn_auth.setVisibility(View.VISIBLE);
						break;
					case AUTHING:
						//设置正在审核按钮并显示
						btn_auth.setBackgroundResource(R.drawable.btn_main_audit_selector);
						btn_auth.setVisibility(View.VISIBLE);
						break;
				}
			}
		}else{
			layout_auth.setVisibility(View.GONE);//隐藏
		}
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();

		// Pending marquee and evaluation messages are removed so the handler does not act after
		// the activity is gone.
		myHandler.removeCallbacksAndMessages(null);
		//销毁心跳
		AiAiApplication.getInstance().endHeart();
		unregisterReceiver(mBroadcastReceiver);
	}

	@OnClick({R.id.text1,R.id.text2,R.id.text_marquee,R.id.layout_main_tip,R.id.btn_auth,R.id.layout_tip})
	void onClick(View v){
		switch (v.getId()){
			case R.id.image_userhead://头像
				startActivity(new Intent(this,UserInfo_Man_Activity.class));
				break;
			case R.id.more://查看私信
				startActivity(new Intent(this,MessageActivity.class));
				break;
			case R.id.text1://点击热门选项卡
				viewpager_main.setCurrentItem(0);
				break;
			case R.id.text2://点击关注选项卡
				viewpager_main.setCurrentItem(1);
				break;
			case R.id.text_marquee://点击跑马灯，进入用户信息界面
				if(F.msgs != null && F.msgs.size() > 0){
					startActivity(new Intent(this, UserInfo_M_to_W_Activity.class).putExtra("tUserId",F.msgs.get(0).getServeUserId()));
				}
				break;
			case R.id.layout_main_tip://点击按钮弹窗，一次性的
				setTipVisible(false);
				break;
			case R.id.btn_auth://顶部按钮状态
                //针对男生来的控制
				if(user.getAuth() == AuthStateEnum.AUTHING.getType()){
					showCustomToast("正在审核中...");
					return;
				}
				if(F.user.getPhone().equals("")){//绑定手机号界面
					startActivity(new Intent(this,PhoneBindActivity.class).putExtra("isAuth",true));
					return;
				}
				new AuthCheckTask(this).request(0);//检查实名认证
				break;
			case R.id.layout_tip:
				layout_tip.setVisibility(View.GONE);
				PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.HOT_LIST_TIP,false);
				break;
		}
	}

	@OnPageChange(R.id.viewpager_main)
	void onPageSelected(int position){
		index = position;
		setTab(index);
	}

	@OnPageChange(value = R.id.viewpager_main,callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
	void onPageStateChanged(int state){
		// Work is done only once a swipe settles into the idle state: the visible page refreshes
		// if it has no data, and hot video runs only on page 0.
		switch (state){
			case ViewPager.SCROLL_STATE_IDLE:
				switch (index){
					case 0:
						if(!mainHotListView.hasData())
							mainHotListView.startRefreshing();
						mainHotListView.resumeVideo();
						break;
					case 1:
						if(!mainAttenListView.hasData())
							mainAttenListView.startRefreshing();
						mainHotListView.stopVideo();
						break;
				}
				break;
		}
	}

	/**
	 * 设置列表选项卡
	 * @param currentIndex
	 */
	private void setTab(int currentIndex){
		// The selected tab is white and the other is #ff99bb; for example currentIndex 1 gives a
		// pink text1, a white text2 and shows only view_2.
		text1.setTextColor(currentIndex == 0 ? this.getResources().getColor(R.color.white) : Color.parseColor("#ff99bb"));
		text2.setTextColor(currentIndex == 1 ? this.getResources().getColor(R.color.white) : Color.parseColor("#ff99bb"));
		view_1.setVisibility(currentIndex == 0 ? View.VISIBLE : View.GONE);
		view_2.setVisibility(currentIndex == 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置认证按钮弹窗可见性
	 * @param isShowTip true 显示
	 */
	public void setTipVisible(boolean isShowTip){
		layout_main_tip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置热门列表数据
	 * @param girls 女生数据
	 * @param requestType 请求类型
	 */
	public void setHotData(List<HotGirlFriendModel> girls,int requestType){
		mainHotListView.setData(girls,requestType);
	}

	/**
	 * 完成刷新和加载操作
	 */
	public void completeHotRequest(){
		mainHotListView.completeRequest();
	}

	/**
	 * 设置关注列表数据
	 * @param girls 女生数据
	 * @param requestType 请求类型
	 */
	public void setAttenData(List<AttGirlFriendModel> girls,int requestType){
		mainAttenListView.setData(girls,requestType);
	}

	/**
	 * 完成刷新和加载操作
	 */
	public void completeAttenRequest(){
		mainAttenListView.completeRequest();
	}

	private RtcEngine rtcEngine;

	/**
	 * The application object creates the engine and this activity keeps a reference to it.
	 */
	private void setupRtcEngine(){
		((AiAiApplication) getApplication()).setRtcEngine("YOUR_AGORA_APP_ID");
		rtcEngine = ((AiAiApplication) getApplication()).getRtcEngine();
	}

	private long mExitTime;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// mExitTime starts at 0, so the first back press always shows the toast; a second
			// press within 2000 ms finishes, e.g. presses at 10000 and 11500 differ by 1500 and
			// exit, while 10000 and 12500 differ by 2500 and show the toast again.
			if ((System.currentTimeMillis() - mExitTime) > 2000) {
				Toast.makeText(this, "再按一次退出！", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
			} else {
				finish();
				super.onBackPressed();
			}
			// Returning true consumes the back key in both cases, so the default back handling
			// never runs on its own.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 初始化铃声振动参数
	 */
	private void initRingAndVibrate(){
		// If there is no default notification sound, ringtone stays null and ringAndVibrate plays
		// no sound.
		final Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION);
		if (uri != null) {
			ringtone = RingtoneManager.getRingtone(this, uri);
		}
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
	}

	private void ringAndVibrate(){
		// Sound and vibration each default to on and can be switched off separately through stored
		// flags; vibration lasts 200 ms.
		if(PropertiesUtil.getInstance().getBoolean("ring_on_off",true) && ringtone !=null)
			ringtone.play();
		if(PropertiesUtil.getInstance().getBoolean("vibrate_on_off",true) && vibrator !=null)
			vibrator.vibrate(200);
	}

	/**
	 * 设置轮播图
	 * @param banners
	 */
	public void setBanners(List<BannerModel> banners){
		mainHotListView.setBanners(banners);
	}

	/**
	 * 开始视频
	 */
	public void startVideo(){
		mainHotListView.startVideo();
	}

	public void refreshGirlsState(int state,int position){
		mainHotListView.refreshGirlsState(state,position);
	}

	private static final int REQUEST_CODE = 0; // 请求码

	// 所需的全部权限
	static final String[] PERMISSIONS = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
	};

	private void startPermissionsActivity() {
		PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 结果码 1：权限被拒绝
		if (requestCode == REQUEST_CODE && resultCode == 1) {
			finish();
		}
	}

	/**
	 * F.msgs acts as a queue whose head is the notice shown; when more than one is queued, the
	 * head is dropped first. Example: with [A, B], A is removed and B shows for its display time;
	 * then the handler sees size 1, removes B, and hides the marquee.
	 */
	public void showMarquee(){
		if(F.msgs.size() > 0){
			if(!text_marquee.isShown()) text_marquee.setVisibility(View.VISIBLE);
			if(F.msgs.size() > 1){
				F.msgs.remove(0);
			}
			// Removing pending message 1 first keeps only one rotation timer active.
			myHandler.removeMessages(1);
			NotificationMsgModel model = F.msgs.get(0);
			text_marquee.setText(ContentParse.getSimpleText(model.getMsg()));
			myHandler.sendEmptyMessageDelayed(1,model.getDisplayTime());
		}
	}

	public void dismissMarquee(){
		myHandler.removeMessages(1);
		text_marquee.setVisibility(View.GONE);
	}

	MyHandler myHandler = null;

	/**
	 * The handler is static and holds the activity weakly, so messages still in the queue do not
	 * keep the activity alive.
	 */
	static class MyHandler extends Handler{
		WeakReference<MainListActivity> mActivityWeakReference;
		MyHandler(MainListActivity activity){
			mActivityWeakReference = new WeakReference<MainListActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				// Message 1 ends the current notice's display time: the last notice is removed and
				// the marquee hidden, otherwise showMarquee advances to the next notice.
				case 1:
					if(F.msgs != null && F.msgs.size() > 0){
						if(F.msgs.size() == 1) F.msgs.remove(0);
						if(F.msgs.size() > 0){
							mActivityWeakReference.get().showMarquee();
						}else{
							mActivityWeakReference.get().dismissMarquee();
						}
					}else{
						mActivityWeakReference.get().dismissMarquee();
					}
					break;
				case 2:
					// Message 2 carries the EndVideoResult posted by the NEED_EVALUATE broadcast
					// and opens EvaluateActivity with it.
					EndVideoResult result = (EndVideoResult) msg.getData().getSerializable("EndVideoResult");
					mActivityWeakReference.get().startActivity(new Intent(mActivityWeakReference.get(),EvaluateActivity.class).putExtra("EndVideoResult",result));
					break;
			}
		}
	}
}

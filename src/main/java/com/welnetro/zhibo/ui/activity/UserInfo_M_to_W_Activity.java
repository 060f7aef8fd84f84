/*
 * Shows a user's profile and offers call, report, follow and star-rating actions. onCreate
 * inflates the layout, binds the views, locks the screen to portrait, starts a UserInfoTask for
 * the tUserId extra and reads the isAVing extra. initData takes a UserWrap, keeps it and its user
 * in fields and fills the bound views; the call and follow branches of onClick read those fields.
 * Following goes from onClick through attenUser to an AttenUserTask, and attenActionSuccess stores
 * the new state and relabels the button.
 */
package com.welnetro.zhibo.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnetro.zhibo.F;
import com.welnetro.zhibo.R;
import com.welnetro.zhibo.enums.AuthStateEnum;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.model.user.UserWrap;
import com.welnetro.zhibo.net.task.AttenUserTask;
import com.welnetro.zhibo.net.task.UserInfoTask;
import com.welnetro.zhibo.util.AiAiUtil;
import com.welnetro.zhibo.util.DateUtil;
import com.welnetro.zhibo.util.SystemUtil;
import com.welnetro.zhibo.widget.dialog.NormalDialog;
import com.welnetro.zhibo.widget.glide.GlideCircleTransform;
import com.welnetro.zhibo.widget.glide.GlideImageUtil;
import com.welnetro.zhibo.widget.image.CircularImage;

/**
 * 男用户查看女的资料页面
 */
public class UserInfo_M_to_W_Activity extends BaseActivity {
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.text_user_nick)
    TextView text_user_nick;    // 昵称
    @Bind(R.id.text_user_intro)
    TextView text_user_intro;   // 简介
    @Bind(R.id.text_fans)
    TextView text_fans;         // 粉丝
    @Bind(R.id.text_atten_num)
    TextView text_atten_num;    // 关注
    @Bind(R.id.text_auth)
    ImageView text_auth;        // 认证
    @Bind(R.id.image_user_info_head)
    CircularImage image_user_info_head; // 头像
    @Bind(R.id.image_user_head_blur)
    ImageView image_user_head_blur;
    /**
     * Hidden by initData when the shown user's id equals the current user's id in F.user, so the
     * bottom bar is gone on one's own profile.
     */
    @Bind(R.id.layout_bottom)
    RelativeLayout layout_bottom;
    @Bind(R.id.layout_chat)
    LinearLayout layout_chat;
    @Bind(R.id.layout_av)
    LinearLayout layout_av;

    @Bind(R.id.text_user_id)
    TextView text_user_id;      // ID
    @Bind(R.id.text_user_height)
    TextView text_user_height;  // 身高
    @Bind(R.id.text_user_weight)
    TextView text_user_weight;  // 体重
    @Bind(R.id.text_user_bwh)
    TextView text_user_bwh;     // 三围
    @Bind(R.id.text_user_type)
    TextView text_user_type;    // 类型
    @Bind(R.id.text_atten)
    TextView text_atten;        // 关注文字
    @Bind(R.id.layout_atten)
    LinearLayout layout_atten;

    @Bind(R.id.layout_sex_color)
    LinearLayout layout_sex_color;
    @Bind(R.id.image_sex)
    ImageView image_sex;    // 性别
    @Bind(R.id.text_age)
    TextView text_age;      // 年龄
    @Bind(R.id.text_cost)
    TextView text_cost;     // 花费
    @Bind(R.id.layout_top)
    RelativeLayout layout_top;

    @Bind(R.id.ratingBar)
    RatingBar ratingBar;


    // ====================================================================
    // Fields
    // ====================================================================

    UserWrap userWrap;
    /**
     * Null until initData runs with a non-null wrap; the layout_av branch of onClick reads its
     * rate price.
     */
    UserModel user;
    /**
     * Read from the intent in onCreate, default false; when true, initData hides both the chat and
     * call buttons.
     */
    boolean isAVing=false;  // 是否是通话页面进来的

    // ====================================================================
    // OnClick
    // ====================================================================

    @OnClick({R.id.back,R.id.layout_av,R.id.layout_chat, R.id.more,R.id.layout_price,R.id.layout_star,R.id.layout_atten})
    void onClick(View v) {
        // Every id in the @OnClick list lands here; an id with no case, such as layout_price,
        // reaches default and does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_av:
                // A call starts only when the per-minute rate does not exceed the coin balance:
                // with a rate of 10, a balance of 10 or 25 passes, while 9 opens the recharge
                // dialog instead.
                if (user.getRatePrice() <= F.user.getAiCoin()) {
                    // With enough coins but no network, a toast is shown instead of the calling
                    // screen.
                    if (SystemUtil.isNetworkConnected(this)){
                        startActivity(new Intent(this, Calling_Man_Activity.class)
                                .putExtra("position",-1)
                                .putExtra("user",user));
                    }else {
                        Toast.makeText(getApplicationContext(),getString(R.string.notify_no_network), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showRechargeDialog();
                }
                break;
            case R.id.more:
                // 举报
                startActivity(new Intent(this, AccusationActivity.class)
                        .putExtra("Tuid", getIntent().getLongExtra("tUserId", 0)));
                break;
            case R.id.layout_star:
                // The dialog explains the star rating as the average of the ratings from the
                // user's last five successful chats, each longer than two minutes; its button
                // listener adds no action of its own.
                new NormalDialog(this).builder().setMsgCenter().setMsg("用户和主播最近五次成功聊天(每次超过2分钟)所产生的星级评价的平均值",false)
                        .setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
            case R.id.layout_chat:
                showCustomToast("敬请期待!");
                break;
            case R.id.layout_atten:
                // 关注
                if (userWrap != null && userWrap.getExt() != null) {
                    if (userWrap.getUser() != null) {
                        attenUser(userWrap.getUser().getUserId(), !userWrap.getExt().isFollow());
                    }
                }
                break;
            default:
                break;
        }

    }

    // ====================================================================
    // Other
    // ====================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_man_to_woman);
        // Binding must follow setContentView so that the views exist, and must come before
        // more.setVisibility, which would otherwise touch a null field. A missing tUserId extra
        // makes the profile request use 0.
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏
        new UserInfoTask(this).request(getIntent().getLongExtra("tUserId", 0));
        more.setVisibility(View.VISIBLE);
        isAVing=getIntent().getBooleanExtra("isAVing",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     *
     * @param userWrap
     */
    public void initData(UserWrap userWrap) {
        if (userWrap != null) {
            this.userWrap=userWrap;
            this.user = userWrap.getUser();
            // Builds one summary line from age, height and measurements: age 22, height 165, bust
            // 86, waist 60 and hip 88 give "22岁 165cm 三围 86-60-88". The cast to int drops any
            // fraction from birth2Age.
            text_user_intro.setText((int) DateUtil.birth2Age(user.getBirth()) + "岁 " + user.getHeight() + "cm 三围 " + user.getBust() + "-" + user.getWaistline() + "-" + user.getHipline());
            // Appending an empty string turns the count into text, so setText treats it as
            // characters rather than as a string resource id, which a bare int argument would be.
            text_fans.setText(user.getFans() + "");
            text_atten_num.setText(user.getFollows() + "");
            ratingBar.setRating(AiAiUtil.getGirlRating(user.getStarLevel()));
            layout_bottom.setVisibility(user.getUserId() == F.user.getUserId() ? View.GONE : View.VISIBLE);
            GlideImageUtil.setPhotoFast(this,GlideCircleTransform.getInstance(this),user.getFace(),image_user_info_head,R.drawable.photo_default);
            text_user_id.setText(user.getUserId() + "");
            text_user_nick.setText(user.getNick());
            text_user_height.setText(user.getHeight() + "cm");
            text_user_weight.setText(user.getWeight() + "公斤");
            // A price of 0 or less hides the cost label; a price of 30 shows "30金币/分钟".
            if (user.getRatePrice()>0){
                text_cost.setVisibility(View.VISIBLE);
                text_cost.setText(user.getRatePrice() + "金币/分钟");
            }else {
                text_cost.setVisibility(View.GONE);
            }
            setImage();
            text_auth.setVisibility(user.getAuth() == AuthStateEnum.AUTH.getType() ? View.VISIBLE : View.GONE);
            AiAiUtil.setUserSexAndAge(layout_sex_color, text_age, image_sex, user.getBirth(), user.getSex());
            text_user_bwh.setText(user.getBust() + "-" + user.getWaistline() + "-" + user.getHipline());
            text_user_type.setText(user.getGirlTypeStr());
            layout_atten.setVisibility(View.VISIBLE);
            // The label follows the ext's follow flag, the same flag that the layout_atten click
            // inverts.
            text_atten.setText(userWrap.getExt().isFollow() ? "已关注" : "关注");
            layout_chat.setVisibility(isAVing?View.GONE:View.VISIBLE);
            layout_av.setVisibility(isAVing?View.GONE:View.VISIBLE);
        }
    }

    private void setImage() {
        GlideImageUtil.setBlurImage(this,null,user.getFace(), image_user_head_blur, AiAiUtil.getHeadDefaultCirclePhoto(user.getSex()));
    }

    // ====================================================================
    // 关注
    // ====================================================================

    public void attenUser(long tUserId, boolean follow) {
        // Passing true asks to follow and false asks to unfollow; only the request is sent here,
        // and the screen is updated only by attenActionSuccess.
        new AttenUserTask(this).request(tUserId, follow);
    }

    /**
     * 刷新数据
     *
     * @param follow
     */
    public void attenActionSuccess(boolean follow) {
        // Storing the new flag makes the next layout_atten tap request the opposite state again.
        userWrap.getExt().setFollow(follow);
        // F.attenMap is updated only for users it already holds; a user not yet in the map is not
        // added.
        if (F.attenMap.containsKey(userWrap.getUser().getUserId())) {
            F.attenMap.put( userWrap.getUser().getUserId(),follow);
        }
        if (follow) {
            text_atten.setText("已关注");
        } else {
            text_atten.setText("关注");
        }
    }

}

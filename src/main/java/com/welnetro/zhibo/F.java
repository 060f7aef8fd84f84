package com.welnetro.zhibo;

import com.welnetro.zhibo.model.getui.NotificationMsgModel;
import com.welnetro.zhibo.model.user.UserModel;

import java.util.*;

public class F {
	public static UserModel user;//当前登录用户
	public static UserModel user_consumed;//通话中的消费方
	public static UserModel user_serve;//通话中的主播
	public static int versionCode;
	public static Map<Long, Boolean> attenMap = new HashMap<>();//用户id -> 是否已关注
	public static List<NotificationMsgModel> msgs = new ArrayList<>();//待显示的跑马灯消息
}

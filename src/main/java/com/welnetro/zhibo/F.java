/*
 * Global mutable state shared across screens: the logged-in user, both parties of the current
 * call, follow flags by user id, and queued push notifications.
 */
package com.welnetro.zhibo;

import com.welnetro.zhibo.model.getui.NotificationMsgModel;
import com.welnetro.zhibo.model.user.UserModel;

import java.util.*;

public class F {
	public static UserModel user;
	public static UserModel user_consumed;
	public static UserModel user_serve;
	public static int versionCode;
	public static Map<Long, Boolean> attenMap = new HashMap<>();
	public static List<NotificationMsgModel> msgs = new ArrayList<>();
}

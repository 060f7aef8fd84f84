package com.welnetro.zhibo.model.getui;

/** 个推透传的系统消息，显示在跑马灯中 */
public class NotificationMsgModel {
	private long serveUserId;
	private String msg;
	private long displayTime;//显示时长(毫秒)

	public long getServeUserId() { return serveUserId; }
	public String getMsg() { return msg; }
	public long getDisplayTime() { return displayTime; }
}

/*
 * Push notification payload parsed from JSON: serving user id, message text and display time in
 * milliseconds.
 */
package com.welnetro.zhibo.model.getui;

public class NotificationMsgModel {
	private long serveUserId;
	private String msg;
	private long displayTime;//显示时长(毫秒)

	public long getServeUserId() { return serveUserId; }
	public String getMsg() { return msg; }
	public long getDisplayTime() { return displayTime; }
}

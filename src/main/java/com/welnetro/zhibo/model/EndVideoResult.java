package com.welnetro.zhibo.model;

import java.io.Serializable;

/** 视频结束后的结算结果 */
public class EndVideoResult implements Serializable {
	private int roomNum;
	private long serveUserId;
	private String nick;
	private int time;//秒
	private int coin;

	public long getServeUserId() { return serveUserId; }
	public String getNick() { return nick; }
	public int getTime() { return time; }
	public int getCoin() { return coin; }
}

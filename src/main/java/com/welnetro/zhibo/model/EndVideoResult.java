/*
 * Serializable summary of a finished video call, passed between screens as an Intent extra; time
 * is in seconds.
 */
package com.welnetro.zhibo.model;

import java.io.Serializable;

public class EndVideoResult implements Serializable {
	private long serveUserId;
	private String nick;
	private int time;//秒
	private int coin;

	public long getServeUserId() { return serveUserId; }
	public String getNick() { return nick; }
	public int getTime() { return time; }
	public int getCoin() { return coin; }
}

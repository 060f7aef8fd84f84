/*
 * Serializable user profile built by Gson from server JSON, kept in F.user and persisted by
 * UserDao.
 */
package com.welnetro.zhibo.model.user;

import java.io.Serializable;

public class UserModel implements Serializable {
	private long userId;
	/**
	 * Sent by AutoLoginTask to log in again.
	 */
	private String token;
	private String nick;
	private String face;
	/**
	 * AiAiUtil treats 1 as male and any other value as female.
	 */
	private int sex;//1男 2女
	/**
	 * Auth code as read by AuthStateEnum.getType; updated from chat messages and AuthCheckTask.
	 */
	private int auth;
	private boolean freeze;
	/**
	 * Defaults to an empty string when the JSON has no phone, since Gson runs the no-arg
	 * constructor for this class.
	 */
	private String phone = "";
	/**
	 * Shown in list rows as coins per minute.
	 */
	private int ratePrice;
	private int aiCoin;
	/**
	 * Turned into an age by DateUtil.birth2Age in AiAiUtil.
	 */
	private long birth;
	private int height;
	private int weight;
	private int bust;
	private int waistline;
	private int hipline;
	private int fans;
	private int follows;
	/**
	 * AiAiUtil.getGirlRating rounds this to the nearest half star.
	 */
	private double starLevel;
	private String girlTypeStr;

	public long getUserId() { return userId; }
	public String getToken() { return token; }
	public String getNick() { return nick; }
	public String getFace() { return face; }
	public int getSex() { return sex; }
	public int getAuth() { return auth; }
	public void setAuth(int auth) { this.auth = auth; }
	public boolean isFreeze() { return freeze; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public int getRatePrice() { return ratePrice; }
	public int getAiCoin() { return aiCoin; }
	public long getBirth() { return birth; }
	public int getHeight() { return height; }
	public int getWeight() { return weight; }
	public int getBust() { return bust; }
	public int getWaistline() { return waistline; }
	public int getHipline() { return hipline; }
	public int getFans() { return fans; }
	public int getFollows() { return follows; }
	public double getStarLevel() { return starLevel; }
	public String getGirlTypeStr() { return girlTypeStr; }
}

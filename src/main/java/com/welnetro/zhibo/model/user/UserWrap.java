package com.welnetro.zhibo.model.user;

/** 用户资料及与当前用户的关系 */
public class UserWrap {
	private UserModel user;
	private Ext ext;

	public UserModel getUser() { return user; }
	public Ext getExt() { return ext; }

	public static class Ext {
		private boolean follow;

		public boolean isFollow() { return follow; }
		public void setFollow(boolean follow) { this.follow = follow; }
	}
}

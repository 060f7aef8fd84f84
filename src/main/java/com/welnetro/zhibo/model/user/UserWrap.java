/*
 * Reply of the user info request: the profile plus an ext block whose follow flag can be changed
 * locally.
 */
package com.welnetro.zhibo.model.user;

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

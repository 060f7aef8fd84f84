/*
 * Hot-list entry that adds online state, a preview video and a follow flag to UserModel.
 */
package com.welnetro.zhibo.model.main;

import com.welnetro.zhibo.model.user.UserModel;

public class HotGirlFriendModel extends UserModel {
	/**
	 * MainHotListView indexes its label array with this, so it must stay within 0 to 2.
	 */
	private int state;//0离线 1等待中 2通话中
	private String video;
	private boolean follow;

	public int getState() { return state; }
	public void setState(int state) { this.state = state; }
	public String getVideo() { return video; }
	public boolean isFollow() { return follow; }
}

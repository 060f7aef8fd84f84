/*
 * Row type for the followed-users list; adds nothing to UserModel.
 */
package com.welnetro.zhibo.model.main;

import com.welnetro.zhibo.model.user.UserModel;

public class AttGirlFriendModel extends UserModel {
}

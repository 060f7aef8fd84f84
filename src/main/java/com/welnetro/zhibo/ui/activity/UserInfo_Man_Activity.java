/*
 * Empty screen that only inherits BaseActivity tracking.
 */
package com.welnetro.zhibo.ui.activity;

public class UserInfo_Man_Activity extends BaseActivity {
}

/*
 * Makes no assertions: the tab in brackets is text1, and the auth button's text shows only when
 * both the button and its layout are shown, otherwise 隐藏.
 */
package com.welnetro.zhibo.ui.activity;

import android.view.View;

import org.junit.Test;

/** Starts the app as user 1 of data.json and prints the main screen. */
public class StartApp extends AppTestBase {
	@Test
	public void start() {
		MainListActivity main = launchMain(1);
		System.out.println("[" + main.text1.getText() + "] " + main.text2.getText() + "   认证按钮: "
				+ (main.layout_auth.isShown() && main.btn_auth.isShown() ? main.btn_auth.getText() : "隐藏") + "\n" + rows(main.mainHotListView));
	}
}

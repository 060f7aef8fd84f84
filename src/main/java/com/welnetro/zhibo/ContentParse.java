/*
 * Strips HTML markup from a message and trims the remaining text.
 */
package com.welnetro.zhibo;

import android.text.Html;

public class ContentParse {
	/** 去掉消息中的标记，只留文字 */
	public static String getSimpleText(String content) {
		return Html.fromHtml(content).toString().trim();
	}
}

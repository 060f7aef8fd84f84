/*
 * Display helpers for user ratings, age and sex badges, and default avatars.
 */
package com.welnetro.zhibo.util;

import android.graphics.Color;
import android.widget.*;

import com.welnetro.zhibo.R;

public class AiAiUtil {
	public static float getGirlRating(double starLevel) {
		// Rounds to the nearest half: 3.3 becomes 6.6, then 7, then 3.5; 3.2 becomes 6.4, then 6,
		// then 3.0.
		return Math.round(starLevel * 2) / 2f;
	}

	public static void setUserSexAndAge(LinearLayout layout, TextView text_age, ImageView image_sex, long birth, int sex) {
		text_age.setText((int) DateUtil.birth2Age(birth) + "");
		// Only 1 counts as male; anything else gets the female icon and color.
		image_sex.setImageResource(sex == 1 ? R.drawable.icon_man : R.drawable.icon_woman);
		layout.setBackgroundColor(Color.parseColor(sex == 1 ? "#1565c0" : "#ad1457"));
	}

	public static int getHeadDefaultCirclePhoto(int sex) {
		return sex == 1 ? R.drawable.head_default_man : R.drawable.head_default_woman;
	}
}

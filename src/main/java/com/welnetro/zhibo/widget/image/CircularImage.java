/*
 * An ImageView with no added behaviour, offering only the constructor used when inflating from
 * layout XML.
 */
package com.welnetro.zhibo.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImage extends ImageView {
	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

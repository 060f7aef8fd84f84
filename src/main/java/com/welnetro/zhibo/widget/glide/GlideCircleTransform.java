/*
 * Glide transformation that turns a bitmap into a square of its shorter side and paints the image
 * inside a circle on it, leaving the corners transparent.
 */
package com.welnetro.zhibo.widget.glide;

import android.content.Context;
import android.graphics.*;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideCircleTransform extends BitmapTransformation {

	private GlideCircleTransform(Context context) {
		super(context);
	}

	/**
	 * Each call builds a new transformation; they all share the id "circle".
	 */
	public static GlideCircleTransform getInstance(Context context) {
		return new GlideCircleTransform(context);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// A 300x200 bitmap gives a 200x200 result. The shader is not shifted, so the circle shows
		// the leftmost 200 columns of that image, not its centre.
		int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
		// A new bitmap is made each time rather than one taken from the pool.
		Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return result;
	}

	@Override
	public String getId() {
		// Glide uses this id in cache keys, so all instances count as the same transformation.
		return "circle";
	}
}

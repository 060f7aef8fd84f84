/*
 * Loads an image URL into an ImageView through Glide, showing defaultRes while loading and on
 * failure. One method applies a given transformation; the other blurs the image by shrinking and
 * enlarging it.
 */
package com.welnetro.zhibo.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideImageUtil {
	public static void setPhotoFast(Context context, BitmapTransformation transformation, String url, ImageView view, int defaultRes) {
		Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).transform(transformation).into(view);
	}

	/** 缩小再放大，得到模糊图 */
	public static void setBlurImage(Context context, BitmapTransformation transformation, String url, ImageView view, int defaultRes) {
		Glide.with(context).load(url).asBitmap().placeholder(defaultRes).error(defaultRes).transform(new BitmapTransformation(context) {
			@Override
			protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
				// The plus one keeps each side at least 1 pixel for small images. For example,
				// 1080x720 shrinks to 109x73 and is then scaled back to outWidth by outHeight with
				// filtering, which smears out detail.
				Bitmap small = Bitmap.createScaledBitmap(toTransform, toTransform.getWidth() / 10 + 1, toTransform.getHeight() / 10 + 1, true);
				return Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
			}

			@Override
			public String getId() {
				// A fixed id keeps blurred results apart from other transformations in Glide's
				// cache keys.
				return "blur";
			}
		}).into(view);
	}
}

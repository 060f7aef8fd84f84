/*
 * Banner entry from the hot list reply, holding only an image address.
 */
package com.welnetro.zhibo.model.main;

public class BannerModel {
	private String image;

	public String getImage() { return image; }
}

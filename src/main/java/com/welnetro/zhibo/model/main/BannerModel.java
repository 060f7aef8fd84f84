package com.welnetro.zhibo.model.main;

public class BannerModel {
	private String image;
	private String url;

	public String getImage() { return image; }
}

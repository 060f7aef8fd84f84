/*
 * Hot list with a header of banner images and a preview video above the rows. Each page's follow
 * flags are copied into F.attenMap before the rows are stored, and bindRow reads that map to
 * append a followed mark to the state label. The video controls and refreshGirlsState let the
 * owning screen pause, resume and update rows.
 */
package com.welnetro.zhibo.ui.subview;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;
import com.welnetro.zhibo.*;
import com.welnetro.zhibo.model.main.*;
import com.welnetro.zhibo.net.task.HotListTask;

import java.util.List;

public class MainHotListView extends BaseListView<HotGirlFriendModel> {

	/**
	 * Indexed by HotGirlFriendModel state, so only 0, 1 and 2 are valid.
	 */
	private static final String[] STATES = {"离线", "空闲", "通话中"};

	public LinearLayout layout_banner;
	public VideoView videoView;

	public MainHotListView(Context context) {
		super(context);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		layout_banner = new LinearLayout(context);
		videoView = new VideoView(context);
		header.addView(layout_banner);
		// Video fills the width at 400 pixels high.
		header.addView(videoView, LayoutParams.MATCH_PARENT, 400);
		// The header is not selectable, so taps on it never reach onItemClick.
		addHeaderView(header, null, false);
	}

	@Override
	protected void request(int page, int requestType) {
		new HotListTask(getContext()).request(page, requestType);
	}

	@Override
	public void setData(List<HotGirlFriendModel> list, int requestType) {
		for (HotGirlFriendModel girl : list) {
			// A later page overwrites the flag for the same user id.
			F.attenMap.put(girl.getUserId(), girl.isFollow());
		}
		super.setData(list, requestType);
	}

	@Override
	protected void bindRow(View row, HotGirlFriendModel girl) {
		super.bindRow(row, girl);
		// A missing entry counts as not followed.
		Boolean follow = F.attenMap.get(girl.getUserId());
		((TextView) row.findViewById(R.id.text_state)).setText(STATES[girl.getState()] + (follow != null && follow ? " 已关注" : ""));
	}

	public void setBanners(List<BannerModel> banners) {
		layout_banner.removeAllViews();
		for (BannerModel banner : banners) {
			ImageView image = new ImageView(getContext());
			// Each banner is 320 by 160 pixels, laid out in a horizontal row.
			layout_banner.addView(image, 320, 160);
			Glide.with(getContext()).load(banner.getImage()).placeholder(R.drawable.photo_default).into(image);
		}
	}

	public void startVideo() {
		if (hasData()) {
			// Plays the first row's video; does nothing on an empty list.
			videoView.setVideoURI(Uri.parse(data.get(0).getVideo()));
			videoView.start();
		}
	}

	public void resumeVideo() {
		videoView.start();
	}

	public void stopVideo() {
		videoView.pause();
	}

	/**
	 * position indexes data, not the list view, so it excludes the header row.
	 */
	public void refreshGirlsState(int state, int position) {
		data.get(position).setState(state);
		adapter.notifyDataSetChanged();
	}
}

/*
 * Paged list of users: startRefreshing asks for page 1 with type 0, scrolling to the end asks for
 * the next page with type 1, and the owner feeds results back through setData and then
 * completeRequest. The loading flag blocks new requests until completeRequest, and hasMore stops
 * paging after an empty page. Subclasses supply request and may extend bindRow.
 */
package com.welnetro.zhibo.ui.subview;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.welnetro.zhibo.R;
import com.welnetro.zhibo.model.user.UserModel;
import com.welnetro.zhibo.ui.activity.UserInfo_M_to_W_Activity;
import com.welnetro.zhibo.widget.glide.*;

import java.util.*;

/** 分页列表：刷新为0，加载更多为1，滑到底加载下一页，点击进入主播资料 */
public abstract class BaseListView<T extends UserModel> extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	protected List<T> data = new ArrayList<>();
	/**
	 * Last page loaded; only setData moves it, so a failed load-more asks for the same page again.
	 */
	private int page = 1;
	private boolean loading;
	private boolean hasMore = true;

	protected BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) convertView = inflate(getContext(), R.layout.item_girl, null);
			bindRow(convertView, data.get(position));
			return convertView;
		}
	};

	public BaseListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnScrollListener(this);
		setOnItemClickListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// e.g. 20 rows with 8 visible from row 12: 12 + 8 >= 20 starts a load. hasData keeps an
		// empty list from paging before its first refresh.
		if (!loading && hasMore && hasData() && firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			request(page + 1, 1);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition accounts for header rows, which data.get(position) would not.
		UserModel user = (UserModel) parent.getItemAtPosition(position);
		getContext().startActivity(new Intent(getContext(), UserInfo_M_to_W_Activity.class).putExtra("tUserId", user.getUserId()));
	}

	protected abstract void request(int page, int requestType);

	protected void bindRow(View row, T user) {
		GlideImageUtil.setPhotoFast(getContext(), GlideCircleTransform.getInstance(getContext()), user.getFace(), (ImageView) row.findViewById(R.id.image_face), R.drawable.photo_default);
		((TextView) row.findViewById(R.id.text_nick)).setText(user.getNick());
		((TextView) row.findViewById(R.id.text_rate)).setText(user.getRatePrice() + "金币/分钟");
	}

	public void startRefreshing() {
		loading = true;
		request(1, 0);
	}

	/**
	 * A refresh resets to page 1; otherwise page counts up, e.g. from 3 to 4 after a load-more
	 * reply.
	 */
	public void setData(List<T> list, int requestType) {
		if (requestType == 0) {
			data.clear();
			page = 1;
		} else {
			page++;
		}
		data.addAll(list);
		// An empty page stops paging until a later setData brings rows.
		hasMore = !list.isEmpty();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Must run after every request, success or failure, or scrolling never loads again.
	 */
	public void completeRequest() {
		loading = false;
	}

	public boolean hasData() {
		return !data.isEmpty();
	}
}

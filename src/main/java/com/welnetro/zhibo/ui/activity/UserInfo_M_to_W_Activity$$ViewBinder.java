/*
 * Connects the user-profile activity to its layout: bind looks up each view by resource id in the
 * given source, casts it into the matching field of the target, and for seven of those ids
 * attaches a click listener that forwards to the target's single onClick(View). unbind later sets
 * every field that bind assigned back to null. The two methods work as a pair: bind runs once the
 * layout is in place, unbind runs when the views are no longer wanted, and both must cover the
 * same fields so that no reference outlives the layout.
 */
package com.welnetro.zhibo.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnetro.zhibo.R;

public class UserInfo_M_to_W_Activity$$ViewBinder<T extends com.welnetro.zhibo.ui.activity.UserInfo_M_to_W_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence and stops at the first one that throws, so an id missing
   * from the layout leaves the fields after it unassigned. Every lookup reuses the single local
   * view, which always holds the most recently found view and is what each setOnClickListener call
   * attaches to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source's view tree, and the description
    // string names what needed the view for the error message. castView then converts it to the
    // field's declared type, here a TextView.
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending, so a fast double tap does not run onClick twice. The same kind of listener is used
    // for all seven clickable views.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All seven listeners call the same method with the clicked view, and the activity tells
          // the actions apart by switching on the view's id.
          target.onClick(p0);
        }
      });
    // Views bound only as fields, like this one, get no listener; the activity fills them with
    // data later.
    view = finder.findRequiredView(source, R.id.text_user_nick, "field 'text_user_nick'");
    target.text_user_nick = finder.castView(view, R.id.text_user_nick, "field 'text_user_nick'");
    view = finder.findRequiredView(source, R.id.text_user_intro, "field 'text_user_intro'");
    target.text_user_intro = finder.castView(view, R.id.text_user_intro, "field 'text_user_intro'");
    view = finder.findRequiredView(source, R.id.text_fans, "field 'text_fans'");
    target.text_fans = finder.castView(view, R.id.text_fans, "field 'text_fans'");
    view = finder.findRequiredView(source, R.id.text_atten_num, "field 'text_atten_num'");
    target.text_atten_num = finder.castView(view, R.id.text_atten_num, "field 'text_atten_num'");
    view = finder.findRequiredView(source, R.id.text_auth, "field 'text_auth'");
    target.text_auth = finder.castView(view, R.id.text_auth, "field 'text_auth'");
    view = finder.findRequiredView(source, R.id.image_user_info_head, "field 'image_user_info_head'");
    target.image_user_info_head = finder.castView(view, R.id.image_user_info_head, "field 'image_user_info_head'");
    view = finder.findRequiredView(source, R.id.image_user_head_blur, "field 'image_user_head_blur'");
    target.image_user_head_blur = finder.castView(view, R.id.image_user_head_blur, "field 'image_user_head_blur'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.layout_bottom = finder.castView(view, R.id.layout_bottom, "field 'layout_bottom'");
    // layout_chat, layout_av and layout_atten are both stored and made clickable, because the
    // activity changes their visibility as well as reacting to taps.
    view = finder.findRequiredView(source, R.id.layout_chat, "field 'layout_chat' and method 'onClick'");
    target.layout_chat = finder.castView(view, R.id.layout_chat, "field 'layout_chat'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_av, "field 'layout_av' and method 'onClick'");
    target.layout_av = finder.castView(view, R.id.layout_av, "field 'layout_av'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_user_id, "field 'text_user_id'");
    target.text_user_id = finder.castView(view, R.id.text_user_id, "field 'text_user_id'");
    view = finder.findRequiredView(source, R.id.text_user_height, "field 'text_user_height'");
    target.text_user_height = finder.castView(view, R.id.text_user_height, "field 'text_user_height'");
    view = finder.findRequiredView(source, R.id.text_user_weight, "field 'text_user_weight'");
    target.text_user_weight = finder.castView(view, R.id.text_user_weight, "field 'text_user_weight'");
    view = finder.findRequiredView(source, R.id.text_user_bwh, "field 'text_user_bwh'");
    target.text_user_bwh = finder.castView(view, R.id.text_user_bwh, "field 'text_user_bwh'");
    view = finder.findRequiredView(source, R.id.text_user_type, "field 'text_user_type'");
    target.text_user_type = finder.castView(view, R.id.text_user_type, "field 'text_user_type'");
    view = finder.findRequiredView(source, R.id.text_atten, "field 'text_atten'");
    target.text_atten = finder.castView(view, R.id.text_atten, "field 'text_atten'");
    view = finder.findRequiredView(source, R.id.layout_atten, "field 'layout_atten' and method 'onClick'");
    target.layout_atten = finder.castView(view, R.id.layout_atten, "field 'layout_atten'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_sex_color, "field 'layout_sex_color'");
    target.layout_sex_color = finder.castView(view, R.id.layout_sex_color, "field 'layout_sex_color'");
    view = finder.findRequiredView(source, R.id.image_sex, "field 'image_sex'");
    target.image_sex = finder.castView(view, R.id.image_sex, "field 'image_sex'");
    view = finder.findRequiredView(source, R.id.text_age, "field 'text_age'");
    target.text_age = finder.castView(view, R.id.text_age, "field 'text_age'");
    view = finder.findRequiredView(source, R.id.text_cost, "field 'text_cost'");
    target.text_cost = finder.castView(view, R.id.text_cost, "field 'text_cost'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layout_top'");
    target.layout_top = finder.castView(view, R.id.layout_top, "field 'layout_top'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    // The back, layout_price and layout_star views are looked up only to attach a click listener,
    // with no field to store them, which is why unbind has no line for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_price, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_star, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the 24 fields that bind assigned, so the activity no longer holds its views;
   * the click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.more = null;
    target.text_user_nick = null;
    target.text_user_intro = null;
    target.text_fans = null;
    target.text_atten_num = null;
    target.text_auth = null;
    target.image_user_info_head = null;
    target.image_user_head_blur = null;
    target.layout_bottom = null;
    target.layout_chat = null;
    target.layout_av = null;
    target.text_user_id = null;
    target.text_user_height = null;
    target.text_user_weight = null;
    target.text_user_bwh = null;
    target.text_user_type = null;
    target.text_atten = null;
    target.layout_atten = null;
    target.layout_sex_color = null;
    target.image_sex = null;
    target.text_age = null;
    target.text_cost = null;
    target.layout_top = null;
    target.ratingBar = null;
  }
}

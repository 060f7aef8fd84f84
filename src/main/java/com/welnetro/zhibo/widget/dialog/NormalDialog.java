/*
 * Builds an AlertDialog whose whole content is one padded TextView, through setters that can be
 * chained. builder() must run before any other method, because it creates both the text view and
 * the dialog the other methods act on. Button clicks are handed to View listeners, which receive
 * the dialog's own button.
 */
package com.welnetro.zhibo.widget.dialog;

import android.app.AlertDialog;
import android.content.*;
import android.text.Html;
import android.view.*;
import android.widget.TextView;

public class NormalDialog {
	private Context context;
	private AlertDialog dialog;
	private TextView text_msg;

	public NormalDialog(Context context) {
		this.context = context;
	}

	public NormalDialog builder() {
		text_msg = new TextView(context);
		// Padding is in pixels, 48 on each side.
		text_msg.setPadding(48, 48, 48, 48);
		dialog = new AlertDialog.Builder(context).setView(text_msg).create();
		return this;
	}

	public NormalDialog setMsgCenter() {
		text_msg.setGravity(Gravity.CENTER);
		return this;
	}

	public NormalDialog setMsg(String msg, boolean isHtml) {
		// With isHtml the message is parsed as HTML markup, so tags format the text and are not
		// shown.
		text_msg.setText(isHtml ? Html.fromHtml(msg) : msg);
		return this;
	}

	public NormalDialog setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public NormalDialog setPositiveButton(String text, View.OnClickListener listener) {
		return setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
	}

	public NormalDialog setNegativeButton(String text, View.OnClickListener listener) {
		return setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
	}

	/**
	 * Wraps the View listener in a dialog listener that looks up the button by which at click
	 * time. A null listener still leaves a working button, since AlertDialog closes itself after a
	 * button click.
	 */
	private NormalDialog setButton(final int which, String text, final View.OnClickListener listener) {
		dialog.setButton(which, text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int w) {
				if (listener != null) listener.onClick(dialog.getButton(which));
			}
		});
		return this;
	}

	public NormalDialog show() {
		dialog.show();
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}
}

// Stand-in for the Easemob IM SDK: a message with a receiver and typed attributes.
package com.easemob.chat;

import android.os.*;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;

/**
 * Keeps only a receiver and string or int attributes, and parcels just those two, whereas the
 * SDK's message class also carries a sender, a type and a body.
 */
public class EMMessage implements Parcelable {
	private String to;
	private HashMap<String, Object> attributes = new HashMap<>();

	public void setReceipt(String to) {
		this.to = to;
	}

	public String getTo() {
		return to;
	}

	public void setAttribute(String key, String value) {
		attributes.put(key, value);
	}

	public void setAttribute(String key, int value) {
		attributes.put(key, value);
	}

	public String getStringAttribute(String key) throws EaseMobException {
		if (!(attributes.get(key) instanceof String)) throw new EaseMobException(key);
		return (String) attributes.get(key);
	}

	public String getStringAttribute(String key, String def) {
		return attributes.get(key) instanceof String ? (String) attributes.get(key) : def;
	}

	public int getIntAttribute(String key, int def) {
		return attributes.get(key) instanceof Integer ? (Integer) attributes.get(key) : def;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(to);
		dest.writeMap(attributes);
	}

	public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
		@Override
		public EMMessage createFromParcel(Parcel in) {
			EMMessage message = new EMMessage();
			message.to = in.readString();
			in.readMap(message.attributes, EMMessage.class.getClassLoader());
			return message;
		}

		@Override
		public EMMessage[] newArray(int size) {
			return new EMMessage[size];
		}
	};
}

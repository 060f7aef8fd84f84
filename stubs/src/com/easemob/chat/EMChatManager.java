// Stand-in for the Easemob IM SDK: keeps sent messages in a list and hands incoming ones
// (deliver, called as the IM server would) to the registered listeners. No server is reached.
package com.easemob.chat;

import java.util.*;

public class EMChatManager {
	private static final EMChatManager INSTANCE = new EMChatManager();

	private final List<EMEventListener> listeners = new ArrayList<>();

	public final List<EMMessage> sent = new ArrayList<>();

	public static EMChatManager getInstance() {
		return INSTANCE;
	}

	public void registerEventListener(EMEventListener listener) {
		if (!listeners.contains(listener)) listeners.add(listener);
	}

	public void sendMessage(EMMessage message) {
		sent.add(message);
	}

	public void deliver(EMMessage message) {
		for (EMEventListener listener : listeners) listener.onEvent(message);
	}
}

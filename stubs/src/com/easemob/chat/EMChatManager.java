// Stand-in for the Easemob IM SDK: keeps sent messages; deliver hands one in as its server would.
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
		// Only kept in sent here; the Easemob SDK sends it out.
		sent.add(message);
	}

	public void deliver(EMMessage message) {
		for (EMEventListener listener : listeners) listener.onEvent(message);
	}
}

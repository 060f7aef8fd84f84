// Stand-in for the Easemob IM SDK: the listener that receives incoming messages.
package com.easemob.chat;

public interface EMEventListener {
	void onEvent(EMMessage message);
}

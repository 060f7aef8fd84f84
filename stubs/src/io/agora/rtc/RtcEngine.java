// Stand-in for the Agora video SDK (a renderer, not rebuilt): it only keeps the joined channel.
package io.agora.rtc;

import android.content.Context;

/**
 * joinChannel only stores the channel name, unlike Agora, which connects.
 */
public class RtcEngine {
	public String channel;

	public static RtcEngine create(Context context, String appId) {
		return new RtcEngine();
	}

	public int joinChannel(String token, String channel, String info, int uid) {
		this.channel = channel;
		return 0;
	}
}

/*
 * Receives push broadcasts, parses the payload bytes as notification JSON, queues it in F.msgs and
 * rebroadcasts com.welnetro.aiai.NOTIFICATION.
 */
package com.welnetro.zhibo.receiver;

import android.content.*;

import com.welnetro.zhibo.F;
import com.welnetro.zhibo.model.getui.NotificationMsgModel;
import com.welnetro.zhibo.util.JsonUtil;

public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		byte[] payload = intent.getByteArrayExtra("payload");
		// Broadcasts without a payload are ignored.
		if (payload == null) return;
		// Bytes are decoded with the platform default charset.
		F.msgs.add(JsonUtil.Json2T(new String(payload), NotificationMsgModel.class));
		context.sendBroadcast(new Intent("com.welnetro.aiai.NOTIFICATION"));
	}
}

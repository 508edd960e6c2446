/*
 * Broadcast receiver with an empty onReceive, so any broadcast delivered to it has no effect.
 */
package com.telbenex.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoopReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// nothing to do
	}
}

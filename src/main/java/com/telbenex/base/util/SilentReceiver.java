package com.telbenex.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Accepts broadcasts and does nothing with them. onReceive has an empty body and ignores both
 * context and intent.
 */
public class SilentReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// nothing to do
	}
}

/*
 * Checks that each of two launcher actions reaches exactly one receiver of the expected class, and
 * that this receiver leaves an ordered broadcast's result untouched. The helper looks the
 * receivers up through Robolectric's shadow application. It then sends an ordered broadcast with a
 * final receiver that records what it sees, and runs the main looper so that delivery finishes
 * before the result is checked.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void manifestReceiversTakeTheirBroadcastsWithoutEffect() {
        Application app = RuntimeEnvironment.getApplication();
        assertDeliveredUnchanged(app, "com.app.launcher.action.NOOP", NoopReceiver.class);
        assertDeliveredUnchanged(app, "com.app.launcher.action.SILENT", SilentReceiver.class);
    }

    private static void assertDeliveredUnchanged(Application app, String action, Class<?> receiverClass) {
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // Asks Robolectric which registered receivers match this intent; exactly one must match
        // each action, and it must be an instance of receiverClass, not a subclass.
        List<BroadcastReceiver> receivers = Shadows.shadowOf(app).getReceiversForIntent(intent);
        assertEquals(1, receivers.size());
        assertEquals(receiverClass, receivers.get(0).getClass());
        final List<String> results = new ArrayList<String>();
        // An ordered broadcast reaches the declared receiver first and this final receiver last,
        // which sees the initial code and data unless the receiver changed them.
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                // Records the result code and data as one string; with RESULT_FIRST_USER (1) and
                // "initial" unchanged this gives "1 initial".
                results.add(getResultCode() + " " + getResultData());
            }
        }, null, Activity.RESULT_FIRST_USER, "initial", null);
        // Ordered broadcasts are delivered through the main looper here, so without idling it,
        // results would still be empty at the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(Activity.RESULT_FIRST_USER + " initial"), results);
    }
}

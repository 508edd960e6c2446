/*
 * Robolectric tests of two animation helpers. AnimatorUpdateForwarder hands each animated float to
 * an AnimationTarget, and DetachCancelListener ends a running animator on the first detach of its
 * view.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationListenersTest {

    @Test
    public void theForwarderPassesEachAnimatedValueOn() {
        final List<Float> seen = new ArrayList<Float>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new AnimatorUpdateForwarder(new AnimationTarget() {
            public void setValue(float value) {
                seen.add(value);
            }
        }));
        animator.start();
        // end() jumps to the final value, so the last value recorded is 1, the top of the 0 to 1
        // range.
        animator.end();
        assertEquals(1f, seen.get(seen.size() - 1), 0f);
    }

    @Test
    public void detachingTheViewEndsTheAnimatorOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        activity.setContentView(parent);

        final int[] ends = new int[1];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A 10-second duration keeps the animator running, so only the detach can stop it before
        // the asserts.
        animator.setDuration(10000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ends[0]++;
            }
        });
        view.addOnAttachStateChangeListener(new DetachCancelListener(animator));
        animator.start();

        // Removing the view from an attached parent fires the detach callback, which stops the
        // animator and calls onAnimationEnd once.
        parent.removeView(view);
        assertFalse(animator.isRunning());
        assertEquals(1, ends[0]);
        // After a restart, a second attach and detach leave the count at 1 and the animator
        // running, so the listener acts on the first detach only.
        animator.start();
        parent.addView(view);
        parent.removeView(view);
        assertEquals(1, ends[0]);
        assertTrue(animator.isRunning());
    }
}

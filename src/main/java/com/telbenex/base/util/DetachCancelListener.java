/*
 * Ends a ValueAnimator once the view it watches leaves the window, then unregisters itself so this
 * runs only once per registration.
 */
package com.telbenex.base.util;

import android.animation.ValueAnimator;
import android.view.View;

final class DetachCancelListener implements View.OnAttachStateChangeListener {
	final ValueAnimator animator;

	DetachCancelListener(ValueAnimator animator) {
		this.animator = animator;
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		// end() jumps to the final value and fires end callbacks, unlike cancel().
		animator.end();
		v.removeOnAttachStateChangeListener(this);
	}
}

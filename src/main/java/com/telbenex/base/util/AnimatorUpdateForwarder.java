/*
 * Pushes each animation frame into an AnimationTarget by passing the animator's current float
 * value to setValue.
 */
package com.telbenex.base.util;

import android.animation.ValueAnimator;

final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
	final AnimationTarget owner;

	AnimatorUpdateForwarder(AnimationTarget owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Needs a float animator, for example one from ValueAnimator.ofFloat; any other value type
		// fails this cast.
		float animatedValue = ((Float) animation.getAnimatedValue())
				.floatValue();
		owner.setValue(animatedValue);
	}
}

package com.telbenex.base.util;

/**
 * Receives each value of a float animation from AnimatorUpdateForwarder.
 */
interface AnimationTarget {
	void setValue(float value);
}

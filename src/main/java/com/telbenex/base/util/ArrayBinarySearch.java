/*
 * Binary search over the first size elements of an ascending int or long array, returning the
 * match index or the complement of the insertion point, plus shared empty arrays.
 */
package com.telbenex.base.util;

public class ArrayBinarySearch {

	public static final Object[] EMPTY_OBJECTS = new Object[0];
	public static final boolean[] EMPTY_BOOLEANS = new boolean[0];
	public static final int[] EMPTY_INTS = new int[0];
	public static final long[] EMPTY_LONGS = new long[0];

	public static int binarySearchInts(int[] array, int size, int value) {
		int lo = 0, hi = size - 1;
		while (lo <= hi) {
			// The unsigned shift halves the sum correctly even when lo + hi overflows int.
			final int mid = (lo + hi) >>> 1;
			final int midVal = array[mid];

			if (midVal < value) {
				lo = mid + 1;
			} else if (midVal > value) {
				hi = mid - 1;
			} else {
				return mid; // value found
			}
		}
		// Searching 5 in {1, 3, 7} with size 3 ends with lo = 2 and returns ~2 = -3, and ~result
		// gives back 2. Size 0 returns -1.
		return ~lo; // value not present
	}

	public static int binarySearchLongs(long[] array, int size, long value) {
		int lo = 0, hi = size - 1;
		while (lo <= hi) {
			final int mid = (lo + hi) >>> 1;
			final long midVal = array[mid];

			if (midVal < value) {
				lo = mid + 1;
			} else if (midVal > value) {
				hi = mid - 1;
			} else {
				return mid; // value found
			}
		}
		return ~lo; // value not present
	}

}

/*
 * Checks binary searches over the first size elements of int and long arrays. Each returns the
 * found index or the bitwise complement of the insertion point.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayBinarySearchTest {

    @Test
    public void findsIntsAndLongsWithinTheFirstSizeElements() {
        int[] ints = { 1, 3, 5, 7, 2 };
        assertEquals(2, ArrayBinarySearch.binarySearchInts(ints, 4, 5));
        // 4 falls between 3 and 5, so its insertion point 2 comes back as ~2.
        assertEquals(~2, ArrayBinarySearch.binarySearchInts(ints, 4, 4));
        // 2 sits past size, so it is not found and would go in at index 1.
        assertEquals(~1, ArrayBinarySearch.binarySearchInts(ints, 4, 2));

        long[] longs = { -10L, 0L, 1L << 40 };
        assertEquals(2, ArrayBinarySearch.binarySearchLongs(longs, 3, 1L << 40));
        assertEquals(~3, ArrayBinarySearch.binarySearchLongs(longs, 3, Long.MAX_VALUE));
        // A size of 0 searches nothing, which gives insertion point 0.
        assertEquals(~0, ArrayBinarySearch.binarySearchLongs(longs, 0, 0L));
    }
}

/*
 * Tests the collection views of MapCollections through ListHost, which keeps keys and values in
 * two parallel lists. The tests check that bulk removals, toArray, entry write-through and
 * iterator removal all act on the host's lists.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapCollectionsTest {

    /** Keys and values in two parallel lists, in insertion order. */
    static class ListHost extends MapCollections {
        final List<Object> keys = new ArrayList<Object>();
        final List<Object> values = new ArrayList<Object>();

        /**
         * Arguments alternate key and value, and each pair is added through putValue in order.
         */
        ListHost(Object... pairs) {
            for (int i = 0; i < pairs.length; i += 2) {
                putValue(pairs[i], pairs[i + 1]);
            }
        }

        protected int getSize() {
            return keys.size();
        }

        /**
         * Offset 0 selects the key column and any other offset selects the value column.
         */
        protected Object getColumnValue(int index, int offset) {
            return (offset == 0 ? keys : values).get(index);
        }

        protected int indexOfKey(Object key) {
            return keys.indexOf(key);
        }

        protected int indexOfValue(Object value) {
            return values.indexOf(value);
        }

        protected void putValue(Object key, Object value) {
            keys.add(key);
            values.add(value);
        }

        protected Object setColumnValue(int index, Object value) {
            return values.set(index, value);
        }

        protected void removeAt(int index) {
            keys.remove(index);
            values.remove(index);
        }

        protected void colClear() {
            keys.clear();
            values.clear();
        }

        protected Map<Object, Object> getMap() {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void valuesRemoveAllAndRetainAllCheckTheEntryThatMovesDown() {
        // The 2s sit at adjacent indices 1 and 2. After b is removed, c moves down into index 1,
        // and c is removed too only if that index is checked again.
        ListHost host = new ListHost("a", 1, "b", 2, "c", 2, "d", 3);
        Collection<Object> values = host.getValues();
        assertTrue(values.removeAll(Collections.singleton(2)));
        assertEquals(Arrays.asList("a", "d"), host.keys);

        host = new ListHost("a", 1, "b", 1, "c", 2);
        // Both 1s, at indices 0 and 1, are removed. The second call finds nothing to remove and
        // returns false.
        assertTrue(host.getValues().retainAll(Collections.singleton(2)));
        assertEquals(Arrays.asList("c"), host.keys);
        assertFalse(host.getValues().retainAll(Collections.singleton(2)));
    }

    @Test
    public void toArrayIntoALargerArrayNullsTheNextSlot() {
        ListHost host = new ListHost("a", 1, "b", 2);
        Object[] array = { "x", "x", "x", "x" };
        // Under the Collection.toArray rule, an array with room left gets null right after the
        // last element, here slot 2, and slot 3 keeps its x. An empty Integer array is replaced by
        // a new one of size 2.
        assertArrayEquals(new Object[] { "a", "b", null, "x" }, host.getKeySet().toArray(array));
        assertArrayEquals(new Integer[] { 1, 2 }, host.getValues().toArray(new Integer[0]));
    }

    @Test
    public void entriesWriteThroughAndIteratorsRemoveAtTheHost() {
        ListHost host = new ListHost("a", 1, "b", 2, "c", 3);
        Iterator<Map.Entry<Object, Object>> entries = host.getEntrySet().iterator();
        // setValue on the first entry writes 10 into the host's value list.
        entries.next().setValue(10);
        entries.next();
        entries.remove();
        // After b is removed, the iterator steps back, so c, now at index 1, is returned next.
        assertEquals("c", entries.next().getKey());
        assertFalse(entries.hasNext());
        assertEquals(Arrays.asList("a", "c"), host.keys);
        assertEquals(Arrays.asList(10, 3), host.values);

        assertTrue(host.getEntrySet().contains(new AbstractMap.SimpleEntry<Object, Object>("a", 10)));
        // contains compares the value as well, so the old value 1 no longer matches.
        assertFalse(host.getEntrySet().contains(new AbstractMap.SimpleEntry<Object, Object>("a", 1)));
        assertTrue(host.getEntrySet().remove(new AbstractMap.SimpleEntry<Object, Object>("c", 3)));
        assertEquals(Arrays.asList("a"), host.keys);

        Iterator<Object> keys = host.getKeySet().iterator();
        keys.next();
        keys.remove();
        assertTrue(host.getKeySet().isEmpty());
        try {
            // The first remove cleared the iterator's remove flag, and no call to next() has set
            // it again.
            keys.remove();
            throw new AssertionError("a second remove must fail");
        } catch (IllegalStateException expected) {
        }
    }
}

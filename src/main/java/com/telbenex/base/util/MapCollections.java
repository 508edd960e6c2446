package com.telbenex.base.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Abstract API common to {@link java.util.Map} collection classes
 * 
 */
abstract class MapCollections {
	/**
     * Return the number of key/value mappings in the collection. 
     *
     */
	protected abstract int getSize();

	/**
     * Return the key (offset 0) or value (offset 1) at the given index.
     *
     */
	protected abstract Object getColumnValue(int index, int offset);

	/**
     * Return the index of the given key, or a negative value if not found.
     *
     */
	protected abstract int indexOfKey(Object key);

	/**
     * Return the index of the given value, or a negative value if not found.
     *
     */
	protected abstract int indexOfValue(Object value);

	/**
     * Put a key/value pair into the collection. 
     *
     */
	protected abstract void putValue(Object key, Object value);

	/**
     * Changes the value at the given index.
     *
     */
	protected abstract Object setColumnValue(int index, Object value);

	/**
     * Removes the key/value pair at the given index.
     *
     * 
     * @param index
     */
	protected abstract void removeAt(int index);

	/**
     * Clear the collection, removing all key/value pairs 
     * 
     */
	protected abstract void colClear();

	/**
	 * Copies one column in index order: keys for offset 0, values for offset 1.
	 */
	public Object[] toColumnArray(int offset) {
		final int N = getSize();
		Object[] result = new Object[N];
		for (int i = 0; i < N; i++) {
			result[i] = getColumnValue(i, offset);
		}
		return result;
	}

	/**
	 * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one of
	 * the same component type. In a larger array, the slot after the last element is set to null:
	 * 2 entries into length 5 fill 0 and 1, and null index 2.
	 */
	public Object[] toArrayInto(Object[] array, int offset) {
		final int N = getSize();
		if (array.length < N) {
			Object[] newArray = (Object[]) Array.newInstance(array.getClass()
					.getComponentType(), N);
			array = newArray;
		}
		for (int i = 0; i < N; i++) {
			array[i] = getColumnValue(i, offset);
		}
		if (array.length > N) {
			array[N] = null;
		}
		return array;
	}

	public static boolean containsAllKeys(Map<?, ?> map,
			Collection<?> collection) {
		for (Object key : collection) {
			if (!map.containsKey(key)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Equal when sizes match and set contains all of s. A NullPointerException or
	 * ClassCastException from containsAll means not equal.
	 */
	public static <T> boolean equalsSet(Set<T> set, Object object) {
		if (set == object) {
			return true;
		}
		if (object instanceof Set<?>) {
			Set<?> s = (Set<?>) object;
			try {
				return set.size() == s.size() && set.containsAll(s);
			} catch (NullPointerException ignored) {
				return false;
			} catch (ClassCastException ignored) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Reports a change by comparing sizes, so keys that are missing or repeated in collection do
	 * not count.
	 */
	public static boolean removeAllKeys(Map<?, ?> map,
			Collection<?> collection) {
		int oldSize = map.size();
		for (Object key : collection) {
			map.remove(key);
		}
		return oldSize != map.size();
	}

	/**
	 * Removes through the key set iterator, so the map returned by getMap must support
	 * Iterator.remove.
	 */
	public static boolean retainKeys(Map<?, ?> map, Collection<?> collection) {
		int oldSize = map.size();
		for (Iterator<?> it = map.keySet().iterator(); it.hasNext();) {
			if (!collection.contains(it.next())) {
				it.remove();
			}
		}
		return oldSize != map.size();
	}

	/**
	 * Views are built on first request and then reused, so repeated calls return the same object.
	 */
	MapKeySet keySet;
	MapEntrySet entrySet;
	MapValuesCollection values;

	/**
     * Return the map entries in the map as a set of {@link Map.Entry} objects.
     * 
     */
	public Set<Map.Entry<Object, Object>> getEntrySet() {
		if (entrySet == null) {
			entrySet = new MapEntrySet(this);
		}
		return entrySet;
	}

	/**
     * Return the keys in the map as a {@link java.util.Set}.
     * 
     */
	public Set<Object> getKeySet() {
		if (keySet == null) {
			keySet = new MapKeySet(this);
		}
		return keySet;
	}

	/**
     * Return the values in the map as a {@link java.util.Collection}.
     * 
     */
	public Collection<Object> getValues() {
		if (values == null) {
			values = new MapValuesCollection(this);
		}
		return values;
	}

	protected abstract Map<Object, Object> getMap();
}

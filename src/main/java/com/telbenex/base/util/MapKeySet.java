/*
 * Presents the keys of a MapCollections host as a live Set. Reads go to the host's key column
 * (offset 0) by index, removals delete whole key/value pairs from the host, and adding is refused.
 * Bulk operations delegate to the static helpers in MapCollections, applied to host.getMap().
 */
package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class MapKeySet implements Set<Object> {
	final MapCollections host;

	MapKeySet(MapCollections host) {
		this.host = host;
	}

	public boolean add(Object object) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection<?> collection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Clears the host itself, so the values vanish along with the keys.
	 */
	public void clear() {
		host.colClear();
	}

	public boolean contains(Object object) {
		return host.indexOfKey(object) >= 0;
	}

	public boolean containsAll(Collection<?> collection) {
		return MapCollections.containsAllKeys(host.getMap(), collection);
	}

	@Override
	public boolean equals(Object object) {
		return MapCollections.equalsSet(this, object);
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Sums key hash codes with null counted as 0, matching the Set contract so that equal sets
		// from other classes hash alike.
		for (int i = host.getSize() - 1; i >= 0; i--) {
			Object obj = host.getColumnValue(i, 0);
			result += obj == null ? 0 : obj.hashCode();
		}
		return result;
	}

	public boolean isEmpty() {
		return host.getSize() == 0;
	}

	public Iterator<Object> iterator() {
		return new MapIterator(host, 0);
	}

	/**
	 * Deletes the entire mapping for the key, not just the key.
	 */
	public boolean remove(Object object) {
		int index = host.indexOfKey(object);
		if (index >= 0) {
			host.removeAt(index);
			return true;
		}
		return false;
	}

	public boolean removeAll(Collection<?> collection) {
		return MapCollections.removeAllKeys(host.getMap(), collection);
	}

	public boolean retainAll(Collection<?> collection) {
		return MapCollections.retainKeys(host.getMap(), collection);
	}

	public int size() {
		return host.getSize();
	}

	public Object[] toArray() {
		return host.toColumnArray(0);
	}

	@SuppressWarnings("unchecked")
	public <T> T[] toArray(T[] array) {
		return (T[]) host.toArrayInto(array, 0);
	}
}

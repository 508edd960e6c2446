/*
 * Presents the values of a MapCollections host as a live Collection over column 1. Lookups use
 * indexOfValue, iteration uses MapIterator on column 1, removals delete whole key/value pairs, and
 * adding is refused.
 */
package com.telbenex.base.util;

import java.util.Collection;
import java.util.Iterator;

final class MapValuesCollection implements Collection<Object> {
	final MapCollections host;

	MapValuesCollection(MapCollections host) {
		this.host = host;
	}

	public boolean add(Object object) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection<?> collection) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		host.colClear();
	}

	public boolean contains(Object object) {
		return host.indexOfValue(object) >= 0;
	}

	public boolean containsAll(Collection<?> collection) {
		for (Object o : collection) {
			if (!contains(o)) {
				return false;
			}
		}
		return true;
	}

	public boolean isEmpty() {
		return host.getSize() == 0;
	}

	public Iterator<Object> iterator() {
		return new MapIterator(host, 1);
	}

	/**
	 * Removes the single mapping at the index indexOfValue reports, so other keys holding the same
	 * value stay.
	 */
	public boolean remove(Object object) {
		int index = host.indexOfValue(object);
		if (index >= 0) {
			host.removeAt(index);
			return true;
		}
		return false;
	}

	public boolean removeAll(Collection<?> collection) {
		boolean result = false;
		// Relies on removeAt moving later entries down one slot: decrementing i rereads the same
		// index and N tracks the smaller size. With values [a, b, c] and collection {a}, removal
		// at 0 leaves i = 0 and N = 2, so b is checked next.
		for (int i = 0, N = host.getSize(); i < N; i++) {
			Object obj = host.getColumnValue(i, 1);
			if (collection.contains(obj)) {
				host.removeAt(i);
				i--;
				N--;
				result = true;
			}
		}
		return result;
	}

	public boolean retainAll(Collection<?> collection) {
		boolean result = false;
		// Uses the same index bookkeeping as removeAll, but deletes entries whose value the
		// collection lacks.
		for (int i = 0, N = host.getSize(); i < N; i++) {
			Object obj = host.getColumnValue(i, 1);
			if (!collection.contains(obj)) {
				host.removeAt(i);
				i--;
				N--;
				result = true;
			}
		}
		return result;
	}

	public int size() {
		return host.getSize();
	}

	public Object[] toArray() {
		return host.toColumnArray(1);
	}

	@SuppressWarnings("unchecked")
	public <T> T[] toArray(T[] array) {
		return (T[]) host.toArrayInto(array, 1);
	}
}

package com.telbenex.base.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one column of the host (keys for offset 0, values for offset 1) in index order. remove()
 * removes the last returned entry at the host.
 */
final class MapIterator implements Iterator<Object> {
	final MapCollections host;
	final int offset;
	int size;
	int index;
	boolean canRemove = false;

	MapIterator(MapCollections host, int offset) {
		this.host = host;
		this.offset = offset;
		size = host.getSize();
	}

	public boolean hasNext() {
		return index < size;
	}

	public Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		Object result = host.getColumnValue(index, offset);
		index++;
		canRemove = true;
		return result;
	}

	public void remove() {
		if (!canRemove) {
			throw new IllegalStateException();
		}
		// The entry after the removed one moves down into its index.
		index--;
		size--;
		canRemove = false;
		host.removeAt(index);
	}
}

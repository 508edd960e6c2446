/*
 * Presents a MapCollections host's two columns as a set of entries tied to host indices. Iteration
 * walks the key column with a MapIterator and wraps each position in a ColumnEntry, so iterator
 * removal reaches the host's removeAt and later entries shift down.
 */
package com.telbenex.base.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Live view of the host's entries. An entry reads its key and value from the host at its index,
 * and setValue writes through to the host. Adding is unsupported.
 */
final class MapEntrySet extends AbstractSet<Map.Entry<Object, Object>> {
	final MapCollections host;

	MapEntrySet(MapCollections host) {
		this.host = host;
	}

	@Override
	public int size() {
		return host.getSize();
	}

	@Override
	public void clear() {
		host.colClear();
	}

	@Override
	public boolean contains(Object object) {
		if (!(object instanceof Map.Entry)) {
			return false;
		}
		Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
		// A negative index means the key is absent; a present key also needs an equal stored
		// value, so ("a", 1) is not found once "a" maps to 10.
		int index = host.indexOfKey(entry.getKey());
		return index >= 0 && Objects.equals(host.getColumnValue(index, 1), entry.getValue());
	}

	@Override
	public Iterator<Map.Entry<Object, Object>> iterator() {
		final MapIterator keys = new MapIterator(host, 0);
		return new Iterator<Map.Entry<Object, Object>>() {
			public boolean hasNext() {
				return keys.hasNext();
			}

			public Map.Entry<Object, Object> next() {
				keys.next();
				// MapIterator.next has already moved index past the element, so the entry just
				// passed sits at index - 1: the first call moves index from 0 to 1 and binds the
				// entry to 0.
				return new ColumnEntry(keys.index - 1);
			}

			public void remove() {
				keys.remove();
			}
		};
	}

	/**
	 * Stores only the position, so after the host removes an earlier entry, the same object reads
	 * whichever entry has shifted into that index.
	 */
	final class ColumnEntry implements Map.Entry<Object, Object> {
		final int index;

		ColumnEntry(int index) {
			this.index = index;
		}

		public Object getKey() {
			return host.getColumnValue(index, 0);
		}

		public Object getValue() {
			return host.getColumnValue(index, 1);
		}

		public Object setValue(Object value) {
			return host.setColumnValue(index, value);
		}

		@Override
		public boolean equals(Object object) {
			if (!(object instanceof Map.Entry)) {
				return false;
			}
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
			return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
		}

		@Override
		public int hashCode() {
			// XOR of both hashes, the rule Map.Entry sets, so equal entries of other Map.Entry
			// types hash alike.
			return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
		}
	}
}

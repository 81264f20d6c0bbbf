// Stand-in: a script collection read through the Java collection it wraps.
package com.e1c.g5rt.types.collections.iface;

import java.util.Collection;
import java.util.Iterator;

public interface IG5ReadableCollection<T> extends Iterable<T> {

	Collection<T> asCollection();

	default int size() {
		return asCollection().size();
	}

	default boolean isEmpty() {
		return asCollection().isEmpty();
	}

	@Override
	default Iterator<T> iterator() {
		return asCollection().iterator();
	}
}

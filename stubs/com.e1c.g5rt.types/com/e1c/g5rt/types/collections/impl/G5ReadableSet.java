// Stand-in: a read-only script set over a set.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

import java.util.Set;

public record G5ReadableSet<T>(Set<T> asCollection) implements IG5ReadableSet<T> {

	public static <T> G5ReadableSet<T> wrapItems(IG5Type itemType, Set<T> items) {
		return new G5ReadableSet<>(items);
	}
}

// Stand-in: a read-only script array over a list.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

import java.util.List;

public record G5ReadableArray<T>(List<T> asCollection) implements IG5ReadableCollection<T> {

	public static <T> G5ReadableArray<T> wrapItems(IG5Type itemType, List<T> items) {
		return new G5ReadableArray<>(items);
	}
}

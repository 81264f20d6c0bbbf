// Stand-in: a script array over a list.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;

import java.util.List;

public record G5Array<T>(List<T> asCollection) implements IG5Array<T> {

	public static <T> G5Array<T> wrapItems(IG5Type itemType, List<T> items) {
		return new G5Array<>(items);
	}
}

// Stand-in: a script map read through the Java map it wraps.
package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

public interface IG5ReadableMap<K, V> {
	Map<K, V> asMap();
}

// Stand-in: a script set.
package com.e1c.g5rt.types.collections.iface;

public interface IG5ReadableSet<T> extends IG5ReadableCollection<T> {
}

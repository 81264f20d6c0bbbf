// Stand-in: what scripts do with access entries.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

public interface AccessEntryOperations<E> {

	IG5ReadableSet<?> toKeySet(E entry);

	IG5ReadableSet<?> toPrivilegeSet(E entry);

	E createAccessEntry(IG5ReadableCollection<?> keys, IG5ReadableCollection<?> privileges);
}

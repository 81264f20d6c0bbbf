// Stand-in: turns what a definition's script method returns into runtime access entries.
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;

import java.util.List;
import java.util.Map;

public interface AccessResultConverter {

	/** The type's entries from a script collection of AccessEntry, null giving none. */
	List<? extends AccessEntry<? extends AccessKeys.Key>> toAccessEntryList(Object result, MddType type);

	/** Each object's entries from a script map of such collections, null giving none. */
	Map<?, IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>>> toAccessEntryMap(Object result,
			MddType type);
}

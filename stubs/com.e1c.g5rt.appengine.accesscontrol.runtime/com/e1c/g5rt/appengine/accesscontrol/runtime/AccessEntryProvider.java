// Stand-in: gives the access entries of a type or an object.
package com.e1c.g5rt.appengine.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

import java.util.List;

public interface AccessEntryProvider {

	List<? extends AccessEntry<? extends AccessKeys.Key>> getAccessEntries(MddType type);

	List<? extends AccessEntry<? extends AccessKeys.Key>> getAccessEntries(EntityReference object);
}

// Stand-in for the host's converters: script AccessKey and runtime AccessKeys.Key, script and runtime entries.
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessEntryTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager.DuplicatedDescriptorException;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccessConverter implements AccessKeyConverter, AccessResultConverter {

	@Override
	public IG5Array<?> toArray(Set<?> keys) {
		List<AccessKey> result = new ArrayList<>();
		for (Object key : keys) {
			result.add(new AccessKey(((AccessKeys.Key) key).value()));
		}
		return G5Array.wrapItems(AccessKeyTypes.ACCESS_KEY, result);
	}

	@Override
	public List<? extends AccessEntry<? extends AccessKeys.Key>> toAccessEntryList(Object result, MddType type) {
		return result == null ? List.of() : entries((IG5ReadableCollection<?>) result, type, null);
	}

	@Override
	public Map<?, IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>>> toAccessEntryMap(
			Object result, MddType type) {
		Map<Object, IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>>> map = new LinkedHashMap<>();
		if (result != null) {
			((IG5ReadableMap<?, ?>) result).asMap().forEach((object, entries) -> map.put(object, G5ReadableArray
					.wrapItems(AccessEntryTypes.ACCESS_ENTRY, entries((IG5ReadableCollection<?>) entries, type, object))));
		}
		return map;
	}

	/** Runtime entries of script entries; a repeated entry fails, naming the type and the object (null for the type). */
	private static List<AccessEntry<AccessKeys.Key>> entries(IG5ReadableCollection<?> scriptEntries, MddType type,
			Object id) {
		Set<AccessEntry<AccessKeys.Key>> result = new LinkedHashSet<>();
		for (Object item : scriptEntries) {
			AccessEntry<?> entry = (AccessEntry<?>) item;
			Set<AccessKeys.Key> keys = new HashSet<>();
			for (Object key : entry.getKeys()) {
				keys.add(new AccessKeys.Key(((AccessKey) key).value()));
			}
			if (!result.add(new AccessEntry<>(entry.getPrivileges(), keys))) {
				throw new DuplicatedDescriptorException(type, id);
			}
		}
		return new ArrayList<>(result);
	}
}

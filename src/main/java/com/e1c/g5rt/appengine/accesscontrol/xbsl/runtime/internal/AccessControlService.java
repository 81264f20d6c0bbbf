/*
 * Exposes access-control data to script code as a runtime service. It holds the access manager and
 * privilege registry for callers such as PrivilegeAccessor. It also builds the script-visible list
 * of access entries for a metadata type or an entity reference. Entries come from the access entry
 * provider, and each entry's keys pass through the key converter before the list is wrapped as a
 * typed array.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessKeyConverter;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessEntryProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessControlXbslTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessEntryTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeRegistry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeService;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@RuntimeService
public final class AccessControlService implements IG5TypeHolder {

    private final AccessManager accessManager;
    private final PrivilegeRegistry privilegeRegistry;
    private final AccessKeyConverter keyConverter;
    private final AccessEntryProvider accessEntryProvider;

    @Inject
    AccessControlService(AccessManager accessManager, PrivilegeRegistry privilegeRegistry, AccessKeyConverter keyConverter, AccessEntryProvider accessEntryProvider) {
        this.accessManager = accessManager;
        this.privilegeRegistry = privilegeRegistry;
        this.keyConverter = keyConverter;
        this.accessEntryProvider = accessEntryProvider;
    }

    public AccessManager getAccessManager() {
        return accessManager;
    }

    public PrivilegeRegistry getPrivilegeRegistry() {
        return privilegeRegistry;
    }

    @Override
    public IG5Type getG5Type() {
        // Tells the script runtime which script type this service presents as.
        return AccessControlXbslTypes.ACCESS_CONTROL_SERVICE;
    }

    /**
     * Chooses the provider overload by the argument's runtime class: an MddType goes to the type
     * overload, and anything else is cast to EntityReference, so callers must pass one of these
     * two.
     */
    public IG5Array getAccessEntries(Object object) {
        List<? extends AccessEntry<?>> accessEntries;
        if (object instanceof MddType) {
            accessEntries = accessEntryProvider.getAccessEntries((MddType) object);
        } else {
            accessEntries = accessEntryProvider.getAccessEntries((EntityReference) object);
        }
        List<AccessEntry<?>> resultList = new ArrayList<>(accessEntries.size());
        for (AccessEntry<?> ae : accessEntries) {
            // Keys are rebuilt through the converter into a HashSet, so duplicates collapse and
            // their order is not kept; privileges are passed to the new entry unchanged.
            Set<?> keys = new HashSet<>(keyConverter.toArray(ae.getKeys()).asCollection());
            resultList.add(new AccessEntry(ae.getPrivileges(), keys));
        }
        return G5Array.wrapItems(AccessEntryTypes.ACCESS_ENTRY, resultList);
    }

}

/*
 * Converts between core access entries and script collections. An entry's keys and privileges are
 * exposed as typed read-only sets, and a new entry is assembled from two script collections after
 * they are validated. The private constructor leaves INSTANCE as the only instance, and the class
 * holds no state.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessEntryOperations;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.google.common.collect.ImmutableSet;

final class AccessEntryBuilder implements AccessEntryOperations<AccessEntry<?>> {

    static final AccessEntryBuilder INSTANCE = new AccessEntryBuilder();

    private AccessEntryBuilder() {
    }

    @Override
    public IG5ReadableSet<?> toKeySet(AccessEntry<?> entry) {
        return G5ReadableSet.wrapItems(AccessKeyTypes.ACCESS_KEY, entry.getKeys());
    }

    @Override
    public IG5ReadableSet<?> toPrivilegeSet(AccessEntry<?> entry) {
        return G5ReadableSet.wrapItems(PrivilegeTypes.PRIVILEGE, entry.getPrivileges());
    }

    @Override
    public AccessEntry<?> createAccessEntry(IG5ReadableCollection<?> keys, IG5ReadableCollection<?> privileges) {
        // Checks run in a fixed order: keys empty, then privileges empty, then element types. A
        // call with both collections empty therefore reports the empty-keys error.
        if (keys.isEmpty()) {
            throw new IllegalArgumentBslException(IMessageList.Messages.keys_are_empty());
        }
        if (privileges.isEmpty()) {
            throw new IllegalArgumentBslException(IMessageList.Messages.privileges_are_empty());
        }
        // The ImmutableSet drops repeats, so keys [k1, k1, k2] yield a set of two. Any element
        // that is not an AccessKey aborts the whole call, and no partial entry is built.
        ImmutableSet.Builder<AccessKey> keysBuilder = ImmutableSet.builderWithExpectedSize(keys.size());
        for (Object k: keys) {
            if (!(k instanceof AccessKey)) {
                throw new IllegalArgumentBslException(IMessageList.Messages.error_array_must_contains_only_accessKeys());
            }
            keysBuilder.add((AccessKey) k);
        }
        ImmutableSet.Builder<IPrivilege> privilegesBuilder = ImmutableSet.builderWithExpectedSize(privileges.size());
        for (Object p: privileges) {
            if (!(p instanceof IPrivilege)) {
                throw new IllegalArgumentBslException(IMessageList.Messages.error_array_must_contains_only_privileges());
            }
            privilegesBuilder.add((IPrivilege) p);
        }
        // The constructor takes privileges first and keys second, the reverse of this method's
        // parameter order.
        return new AccessEntry<>(privilegesBuilder.build(), keysBuilder.build());
    }

}

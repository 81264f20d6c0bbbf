// Stand-in: an access entry, granting its privileges to whoever holds one of its keys; equal by content.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;

import java.util.Set;

public record AccessEntry<K>(Set<IPrivilege> getPrivileges, Set<K> getKeys) {
}

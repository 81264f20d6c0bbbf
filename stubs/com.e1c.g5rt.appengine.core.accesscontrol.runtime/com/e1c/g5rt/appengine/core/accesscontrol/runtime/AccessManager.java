// Stand-in: checks privileges on types and objects, in the current context or for a user.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

import java.util.Set;
import java.util.UUID;

public interface AccessManager {

	boolean hasPrivilege(MddType type, IPrivilege privilege);

	boolean hasPrivilege(EntityReference object, IPrivilege privilege);

	boolean userHasPrivilege(MddType type, IPrivilege privilege, UUID userId);

	boolean userHasPrivilege(EntityReference object, IPrivilege privilege, UUID userId);

	void checkPrivilege(MddType type, IPrivilege privilege);

	void checkPrivilege(EntityReference object, IPrivilege privilege);

	void checkUserPrivilege(MddType type, IPrivilege privilege, UUID userId);

	void checkUserPrivilege(EntityReference object, IPrivilege privilege, UUID userId);

	/** The privileges granted to the user, or in the current context when the user id is null. */
	Set<IPrivilege> getPrivileges(MddType type, UUID userId);

	Set<IPrivilege> getPrivileges(EntityReference object, UUID userId);

	/** Lets script code evaluate definitions with everything allowed, until closed. */
	AccessScope openScope();
}

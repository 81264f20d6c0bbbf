// Stand-in: enters access contexts; each stays in force until closed.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.mdd.common.types.SecuredObjectType;

import java.util.Collection;
import java.util.UUID;

public interface AccessContextManager {

	AccessContext enterOwnerContext();

	AccessContext enterCurrentContext();

	AccessContext enterUserContext(UUID userId);

	AccessContext restrictType(SecuredObjectType type, Collection<IPrivilege> privileges);

	AccessContext blockType(SecuredObjectType type, Collection<IPrivilege> privileges);

	AccessContext restrictObjects(Collection<?> objects);

	AccessContext blockObjects(Collection<?> objects);

	/** A key of the current context: different contexts give different keys. */
	String getAccessKey();
}

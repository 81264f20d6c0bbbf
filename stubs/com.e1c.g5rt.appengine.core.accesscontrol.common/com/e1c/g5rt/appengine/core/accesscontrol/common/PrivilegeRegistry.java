// Stand-in: tells which privileges apply to a type.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

import java.util.List;

public interface PrivilegeRegistry {

	/** The type's privileges, or null when the type is not under access control. */
	List<IPrivilege> getApplicablePrivileges(MddType type);
}

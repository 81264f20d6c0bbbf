// Stand-in for the privilege service: holds the privileges that the host declares for each secured type.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

import java.util.List;
import java.util.Map;

public class PrivilegeService implements PrivilegeRegistry {

	private final Map<MddType, List<IPrivilege>> privileges;

	public PrivilegeService(Map<MddType, List<IPrivilege>> privileges) {
		this.privileges = privileges;
	}

	@Override
	public List<IPrivilege> getApplicablePrivileges(MddType type) {
		return privileges.get(type);
	}
}

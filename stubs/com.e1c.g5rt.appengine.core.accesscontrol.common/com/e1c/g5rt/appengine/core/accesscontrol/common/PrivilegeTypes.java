// Stand-in: the script type of Privilege values.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

public final class PrivilegeTypes {

	public static final IG5Type PRIVILEGE = new G5TypeSpec("Privilege");

	private PrivilegeTypes() {
	}
}

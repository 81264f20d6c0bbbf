// Stand-in: the script type AccessControlService.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class AccessControlXbslTypes {

	public static final G5TypeSpec ACCESS_CONTROL_SERVICE = new G5TypeSpec("AccessControlService");

	private AccessControlXbslTypes() {
	}
}

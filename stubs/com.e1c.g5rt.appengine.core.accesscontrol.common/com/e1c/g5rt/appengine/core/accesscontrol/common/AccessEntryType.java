// Stand-in: the script type of AccessEntry values.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class AccessEntryType {

	public static final G5TypeSpec TYPE = new G5TypeSpec("AccessEntry");

	private AccessEntryType() {
	}
}

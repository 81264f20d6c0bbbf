// Stand-in: the script type of AccessEntry values, as item type.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.IG5Type;

public final class AccessEntryTypes {

	public static final IG5Type ACCESS_ENTRY = AccessEntryType.TYPE;

	private AccessEntryTypes() {
	}
}

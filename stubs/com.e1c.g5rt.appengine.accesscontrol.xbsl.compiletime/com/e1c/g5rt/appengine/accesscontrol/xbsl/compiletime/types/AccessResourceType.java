// Stand-in: the script type AccessResource.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class AccessResourceType {

	public static final G5TypeSpec TYPE = new G5TypeSpec("AccessResource");

	private AccessResourceType() {
	}
}

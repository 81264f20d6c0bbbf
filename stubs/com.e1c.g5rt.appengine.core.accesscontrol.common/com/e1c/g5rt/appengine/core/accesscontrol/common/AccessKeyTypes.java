// Stand-in: the script type of AccessKey values.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

public final class AccessKeyTypes {

	public static final IG5Type ACCESS_KEY = new G5TypeSpec("AccessKey");

	private AccessKeyTypes() {
	}
}

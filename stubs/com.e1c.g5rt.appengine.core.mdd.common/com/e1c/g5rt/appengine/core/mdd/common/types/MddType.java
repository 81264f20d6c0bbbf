// Stand-in: a type of the application's metadata.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public class MddType extends G5TypeSpec {

	public MddType(String name) {
		super(name);
	}
}

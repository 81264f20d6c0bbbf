// Stand-in: a metadata type under access control.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public class SecuredObjectType extends MddType {

	public SecuredObjectType(String name) {
		super(name);
	}
}

// Stand-in: a value that holds an entity.
package com.e1c.g5rt.appengine.core.entity.common;

public interface EntityHolder {
	EntityReference getReference();
}

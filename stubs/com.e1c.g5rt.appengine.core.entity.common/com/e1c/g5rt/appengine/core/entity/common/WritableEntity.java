// Stand-in: an entity that scripts may change and write.
package com.e1c.g5rt.appengine.core.entity.common;

public interface WritableEntity extends EntityHolder {
	boolean isNew();
}

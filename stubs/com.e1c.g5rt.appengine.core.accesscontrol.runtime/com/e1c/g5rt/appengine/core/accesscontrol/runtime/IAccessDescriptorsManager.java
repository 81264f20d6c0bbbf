// Stand-in: the manager of access descriptors, of which the module uses its error.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

public interface IAccessDescriptorsManager {

	/** An access entry repeats among a type's entries (id null) or an object's (id is the object). */
	class DuplicatedDescriptorException extends RuntimeException {

		public final MddType type;
		public final Object id;

		public DuplicatedDescriptorException(MddType type, Object id) {
			super("Duplicated access entry of " + type + (id == null ? "" : " " + id));
			this.type = type;
			this.id = id;
		}
	}
}

// Stand-in: the type of references to the entities of one type.
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

public class EntityReferenceType extends MddType {

	private final EntityDescriptor entityDescriptor;

	public EntityReferenceType(String name, MddType entityType) {
		super(name);
		entityDescriptor = new EntityDescriptor(entityType);
	}

	public EntityDescriptor getEntityDescriptor() {
		return entityDescriptor;
	}

	/** Describes the referenced entities. */
	public record EntityDescriptor(MddType getType) {
	}
}

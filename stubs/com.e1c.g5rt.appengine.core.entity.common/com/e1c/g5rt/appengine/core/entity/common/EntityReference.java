// Stand-in: a reference to a stored entity, equal by type and id.
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;

import java.util.UUID;

public record EntityReference(MddType type, UUID id) {

	public MddType getType() {
		return type;
	}
}

// Stand-in: turns runtime access keys into script ones.
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.types.collections.iface.IG5Array;

import java.util.Set;

public interface AccessKeyConverter {

	/** A script array of the AccessKeys that the runtime keys stand for. */
	IG5Array<?> toArray(Set<?> keys);
}

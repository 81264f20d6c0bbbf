// Stand-in: the runtime's access keys.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

public final class AccessKeys {

	private AccessKeys() {
	}

	/** A runtime access key, equal by value. */
	public record Key(String value) {
	}
}

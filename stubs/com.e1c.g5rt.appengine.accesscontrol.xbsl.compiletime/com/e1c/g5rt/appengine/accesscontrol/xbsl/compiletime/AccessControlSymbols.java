// Stand-in: the names that access-control definitions use.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type.QNames;

public final class AccessControlSymbols {

	/** The definition's method that lists the type's entries. */
	public static final Symbol KEYS_METHOD = new Symbol(new QNames("AccessKeys", "AccessControl.AccessKeys"));

	private AccessControlSymbols() {
	}

	/** A named symbol. */
	public record Symbol(QNames getQNames) {
	}
}

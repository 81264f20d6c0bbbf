// Stand-in: a script error for an action that a transaction does not allow.
package com.e1c.g5rt.appengine.treesql.xbsl.runtime;

import com.e1c.g5rt.xbsl.api.BslException;

public class ActionNotAllowedInTransactionException extends BslException {

	public ActionNotAllowedInTransactionException(String signature) {
		super("Action not allowed in a transaction: " + signature);
	}
}

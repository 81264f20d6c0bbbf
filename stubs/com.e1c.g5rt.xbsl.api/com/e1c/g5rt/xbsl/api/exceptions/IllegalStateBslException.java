// Stand-in: a script error of its own kind.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

public class IllegalStateBslException extends BslException {

	public IllegalStateBslException(String message) {
		super(message);
	}
}

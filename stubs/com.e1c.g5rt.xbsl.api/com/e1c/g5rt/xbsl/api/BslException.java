// Stand-in: an error reported to script code.
package com.e1c.g5rt.xbsl.api;

public class BslException extends RuntimeException {

	public BslException(String message) {
		super(message);
	}
}

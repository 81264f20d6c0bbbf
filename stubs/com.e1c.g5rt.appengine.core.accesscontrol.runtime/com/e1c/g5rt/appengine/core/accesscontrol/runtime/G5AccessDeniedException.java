// Stand-in: a privilege is missing.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

public class G5AccessDeniedException extends RuntimeException {

	public G5AccessDeniedException(String message) {
		super(message);
	}
}

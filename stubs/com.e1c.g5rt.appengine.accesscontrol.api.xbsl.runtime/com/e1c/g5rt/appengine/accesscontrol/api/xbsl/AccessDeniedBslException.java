// Stand-in: the script error for a missing privilege.
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.G5AccessDeniedException;
import com.e1c.g5rt.xbsl.api.BslException;

public class AccessDeniedBslException extends BslException {

	public AccessDeniedBslException(G5AccessDeniedException cause) {
		super(cause.getMessage());
		initCause(cause);
	}
}

// Stand-in: whoever access is checked for.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import java.util.UUID;

public interface AccessSubject {
	UUID getUserId();
}

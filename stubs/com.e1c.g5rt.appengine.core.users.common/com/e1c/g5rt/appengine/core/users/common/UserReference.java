// Stand-in: a reference to a user, known by its id.
package com.e1c.g5rt.appengine.core.users.common;

import java.util.UUID;

public interface UserReference {
	UUID getId();
}

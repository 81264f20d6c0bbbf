// Stand-in for the user service: finds the users that the host gives it.
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.appengine.core.users.common.UserReference;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UserService {

	private final Map<UUID, User> users = new HashMap<>();

	public UserService(Collection<? extends User> users) {
		users.forEach(user -> this.users.put(user.getId(), user));
	}

	/** Returns the referenced user, or null when there is none; this stand-in does not read the flag. */
	public User findUser(UserReference reference, boolean flag) {
		return users.get(reference.getId());
	}
}

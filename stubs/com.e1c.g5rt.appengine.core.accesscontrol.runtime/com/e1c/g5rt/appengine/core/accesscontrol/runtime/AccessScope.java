// Stand-in: an access, in force until closed.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

public interface AccessScope extends AutoCloseable {

	@Override
	void close();
}

// Stand-in: what scripts do with privileges, run on the service S that getInstance gives.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface AccessControlOperations<S, P> {

	S getInstance(IBslProcess process);

	boolean hasPrivilege(S service, Object object, P privilege, Object user, IBslProcess process);

	void setPrivilege(S service, Object object, P privilege, Object user, IBslProcess process);

	IG5ReadableSet<?> getPrivileges(S service, Object object, Object user, IBslProcess process);

	IG5Array<?> getAccessList(S service, Object object, IBslProcess process);
}

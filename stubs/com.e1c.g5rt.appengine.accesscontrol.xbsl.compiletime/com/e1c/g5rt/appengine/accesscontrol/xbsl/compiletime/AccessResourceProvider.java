// Stand-in: opens the access contexts that scripts ask for, as resources R.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.users.common.UserReference;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface AccessResourceProvider<R, P> {

	R openOwnerAccess(IBslProcess process);

	R openCurrentAccess(IBslProcess process);

	R openUserAccess(UserReference user, IBslProcess process);

	R openTypeRestrictedAccess(IG5Type type, IG5ReadableCollection<P> privileges, IBslProcess process);

	R openTypeBlockedAccess(IG5Type type, IG5ReadableCollection<P> privileges, IBslProcess process);

	R openCollectionAccess(IG5ReadableCollection<?> refs, IBslProcess process);

	R openCollectionBlockedAccess(IG5ReadableCollection<?> refs, IBslProcess process);

	String getAccessKey(IBslProcess process);
}

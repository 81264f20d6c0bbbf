// Stand-in: the meta-object of the AccessResource type, handing the host the operations it is built on.
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public record AccessResourceMetaObject(AccessResourceProvider<?, ?> getOperations) implements IMetaObject {
}

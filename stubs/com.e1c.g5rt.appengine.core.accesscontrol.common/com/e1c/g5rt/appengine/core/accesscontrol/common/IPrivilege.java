// Stand-in: a privilege, named by its own type.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

public interface IPrivilege extends IG5TypeHolder {
}

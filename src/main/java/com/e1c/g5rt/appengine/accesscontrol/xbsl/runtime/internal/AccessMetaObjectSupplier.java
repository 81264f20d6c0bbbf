/*
 * Maps access-control script types to their compile-time meta-objects, and turns access-control
 * runtime exceptions into script exceptions. AccessMetaObjectResolver hands out the single
 * INSTANCE. createMetaObject picks the meta-object by type identity, and wrapException picks the
 * script exception by exception class.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessDeniedBslException;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessEntryMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessResourceMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.PrivilegeMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessResourceType;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.PrivilegeType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessEntryType;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.G5AccessDeniedException;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.MetaObjectSpi;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;

final class AccessMetaObjectSupplier implements MetaObjectSpi {

	public static final AccessMetaObjectSupplier INSTANCE = new AccessMetaObjectSupplier();

	private AccessMetaObjectSupplier() {
	}

	@Override
	public IMetaObject createMetaObject(G5TypeSpec t,
			ICompileEnvironment env) {
		// Types are compared by reference, so only the exact TYPE constants match. Any other type
		// falls through to null.
		if (t == AccessEntryType.TYPE) {
			return new AccessEntryMetaObject(AccessEntryBuilder.INSTANCE);
		} else if (t == PrivilegeType.TYPE) {
			return new PrivilegeMetaObject(PrivilegeAccessor.INSTANCE);
		} else if (t == AccessResourceType.TYPE) {
			// Unlike the other two branches, this one creates a new AccessResourceFactory on every
			// call.
			return new AccessResourceMetaObject(new AccessResourceFactory());
		}
		return null;
	}

	@Override
	public BslException wrapException(RuntimeException e,
			IBslProcess process) {
		if (e instanceof G5AccessDeniedException) {
			return new AccessDeniedBslException((G5AccessDeniedException) e);
		} else if (e instanceof IAccessDescriptorsManager.DuplicatedDescriptorException) {
			IAccessDescriptorsManager.DuplicatedDescriptorException xc
					= (IAccessDescriptorsManager.DuplicatedDescriptorException) e;
			// A duplicate descriptor without an id is reported against its type; otherwise it is
			// reported against the object id. Either value is turned into message text with
			// process.toString.
			if(xc.id==null) return new IllegalStateBslException(IMessageList.Messages.type__0__privileges_array_contains_duplicate(process.toString(xc.type)));
			else return new IllegalStateBslException(IMessageList.Messages.object__0__privileges_array_contains_duplicate(process.toString(xc.id)));
		}
		// Null is returned for any exception that is neither access-denied nor a duplicated
		// descriptor.
		return null;
	}

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec t,
			ICompileEnvironment env) {
		// This delegates to createMetaObject, so the same meta-objects come back whether or not
		// module methods are wanted.
		return createMetaObject(t, env);
	}
}

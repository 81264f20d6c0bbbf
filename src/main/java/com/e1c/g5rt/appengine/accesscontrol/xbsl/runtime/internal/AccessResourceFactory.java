/*
 * Opens access contexts for scripts. Each open method asks the process's AccessContextManager to
 * enter or narrow a context, wraps the context in an AccessResource and registers it with the
 * process. Services are fetched from the process on every call rather than stored in fields. The
 * type-restricted and type-blocked variants first resolve the secured object through the privilege
 * list.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessResourceProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContext;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContextManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.SecuredObjectType;
import com.e1c.g5rt.appengine.core.users.common.UserReference;
import com.e1c.g5rt.appengine.users.runtime.UserService;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

public class AccessResourceFactory
		implements AccessResourceProvider<AccessResource, IPrivilege> {

	@Override
	public AccessResource openOwnerAccess(IBslProcess process) {
		// The cast assumes registerResource returns the resource it was given; any other object
		// would cause a ClassCastException.
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process).enterOwnerContext()));
	}

	@Override
	public AccessResource openCurrentAccess(IBslProcess process) {
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process).enterCurrentContext()));
	}

	@Override
	public AccessResource openUserAccess(UserReference user, IBslProcess process) {
		// Проверяем, что пользователь существует
		try (AccessContext context = getContextManager(process).enterCurrentContext()) {
			// The user lookup runs in a temporary current context. try-with-resources closes that
			// context before the user context is entered, and also when the not-found exception is
			// thrown.
			if (process.getService(UserService.class).findUser(user, false) == null) {
				throw new IllegalArgumentBslException(IMessageList.Messages.user_with_id__0__not_found(user.getId()));
			}
		}
		return (AccessResource) process.registerResource(
				new AccessResource(getContextManager(process).enterUserContext(user.getId())));
	}

	@Override
	public AccessResource openTypeRestrictedAccess(IG5Type type,
			IG5ReadableCollection<IPrivilege> privileges, IBslProcess process) {
		Object secured = type;
		// Each privilege passes the current value to resolveSecuredObject and replaces it with the
		// result, so order matters. For example, with two privileges the type goes in first and
		// the second call receives the first call's result. With no privileges, the type itself is
		// cast to SecuredObjectType.
		for (IPrivilege p : privileges) {
			secured = PrivilegeAccessor.resolveSecuredObject(
					getPrivilegeService(process), secured, p, process);
		}
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process)
						.restrictType((SecuredObjectType) secured,
								privileges.asCollection())));
	}

	@Override
	public AccessResource openTypeBlockedAccess(IG5Type type,
			IG5ReadableCollection<IPrivilege> privileges, IBslProcess process) {
		Object secured = type;
		// This is the same chain as the restricted variant, but the result goes to blockType
		// instead of restrictType.
		for (IPrivilege p : privileges) {
			secured = PrivilegeAccessor.resolveSecuredObject(
					getPrivilegeService(process), secured, p, process);
		}
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process)
						.blockType(
								(SecuredObjectType) secured, privileges.asCollection())));
	}

	@Override
	public AccessResource openCollectionAccess(IG5ReadableCollection refs, IBslProcess process) {
		// The raw collection's elements go to restrictObjects as they are; their types are not
		// checked here.
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process).restrictObjects(refs.asCollection())));
	}

	@Override
	public AccessResource openCollectionBlockedAccess(IG5ReadableCollection refs,
			IBslProcess process) {
		return (AccessResource) process
				.registerResource(new AccessResource(getContextManager(process).blockObjects(refs.asCollection())));
	}

	@Override
	public String getAccessKey(IBslProcess process) {
		return getContextManager(process).getAccessKey();
	}

	private AccessContextManager getContextManager(IBslProcess process) {
		return process.getService(AccessContextManager.class);
	}

	private PrivilegeService getPrivilegeService(IBslProcess process) {
		return process.getService(PrivilegeService.class);
	}
}

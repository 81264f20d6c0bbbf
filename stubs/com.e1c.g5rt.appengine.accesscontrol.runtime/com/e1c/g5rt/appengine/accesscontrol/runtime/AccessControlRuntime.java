// Stand-in for the host's access-control runtime: checks privileges against the entries that the types'
// definitions give through the runtime access service, under a stack of access contexts.
package com.e1c.g5rt.appengine.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeRegistry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContext;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContextManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessScope;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.G5AccessDeniedException;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.SecuredObjectType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiPredicate;

import javax.inject.Provider;

public class AccessControlRuntime implements AccessManager, AccessContextManager, AccessEntryProvider {

	/** The definition's method that gives the entries of the objects passed to it. */
	public static final Term OBJECT_ENTRIES = new Term("ObjectEntries");

	private final Map<MddType, AccessControlDefinition> definitions;
	private final PrivilegeRegistry registry;
	private final UUID sessionUser;
	private final Map<UUID, Set<AccessKeys.Key>> userKeys;
	private final Provider<RuntimeAccessService> evaluator;
	private Context context;

	/** Whose rights apply (null: the owner's, everything), what the context lets through, and its description. */
	private record Context(UUID user, BiPredicate<Object, IPrivilege> lets, String description) {

		/** The context of the user, or of the owner for none, letting everything through. */
		static Context of(UUID user) {
			return new Context(user, (object, privilege) -> true, user == null ? "owner" : "user " + user);
		}
	}

	public AccessControlRuntime(Map<MddType, AccessControlDefinition> definitions, PrivilegeRegistry registry,
			UUID sessionUser, Map<UUID, Set<AccessKeys.Key>> userKeys, Provider<RuntimeAccessService> evaluator) {
		this.definitions = definitions;
		this.registry = registry;
		this.sessionUser = sessionUser;
		this.userKeys = userKeys;
		this.evaluator = evaluator;
		context = Context.of(sessionUser);
	}

	@Override
	public List<? extends AccessEntry<? extends AccessKeys.Key>> getAccessEntries(MddType type) {
		AccessControlDefinition definition = definitions.get(type);
		return definition == null ? List.of() : evaluator.get().loadAccessKeys(definition, type);
	}

	@Override
	public List<? extends AccessEntry<? extends AccessKeys.Key>> getAccessEntries(EntityReference object) {
		AccessControlDefinition definition = definitions.get(object.getType());
		IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>> entries = definition == null ? null
				: evaluator.get().evaluateAccessMap(definition, object.getType(), List.of(object), OBJECT_ENTRIES)
						.get(object);
		return entries == null ? List.of() : List.copyOf(entries.asCollection());
	}

	/** The privileges that the object's entries give the user through the user's keys. */
	private Set<IPrivilege> granted(Object object, UUID user) {
		Set<AccessKeys.Key> keys = userKeys.getOrDefault(user, Set.of());
		Set<IPrivilege> result = new HashSet<>();
		for (AccessEntry<? extends AccessKeys.Key> entry : object instanceof MddType type ? getAccessEntries(type)
				: getAccessEntries((EntityReference) object)) {
			if (!Collections.disjoint(entry.getKeys(), keys)) {
				result.addAll(entry.getPrivileges());
			}
		}
		return result;
	}

	private boolean allows(Object object, IPrivilege privilege) {
		return context.lets().test(object, privilege)
				&& (context.user() == null || granted(object, context.user()).contains(privilege));
	}

	private static void check(boolean allowed, Object object, IPrivilege privilege) {
		if (!allowed) {
			throw new G5AccessDeniedException("Access denied: no privilege "
					+ privilege.getG5Type().getSignature(LangAlias.DEFAULT) + " on " + object);
		}
	}

	private Set<IPrivilege> privileges(Object object, MddType type, UUID user) {
		Set<IPrivilege> result = new LinkedHashSet<>(registry.getApplicablePrivileges(type));
		if (user != null) {
			result.retainAll(granted(object, user));
		} else {
			result.removeIf(privilege -> !allows(object, privilege));
		}
		return result;
	}

	@Override
	public boolean hasPrivilege(MddType type, IPrivilege privilege) {
		return allows(type, privilege);
	}

	@Override
	public boolean hasPrivilege(EntityReference object, IPrivilege privilege) {
		return allows(object, privilege);
	}

	@Override
	public boolean userHasPrivilege(MddType type, IPrivilege privilege, UUID userId) {
		return granted(type, userId).contains(privilege);
	}

	@Override
	public boolean userHasPrivilege(EntityReference object, IPrivilege privilege, UUID userId) {
		return granted(object, userId).contains(privilege);
	}

	@Override
	public void checkPrivilege(MddType type, IPrivilege privilege) {
		check(hasPrivilege(type, privilege), type, privilege);
	}

	@Override
	public void checkPrivilege(EntityReference object, IPrivilege privilege) {
		check(hasPrivilege(object, privilege), object, privilege);
	}

	@Override
	public void checkUserPrivilege(MddType type, IPrivilege privilege, UUID userId) {
		check(userHasPrivilege(type, privilege, userId), type, privilege);
	}

	@Override
	public void checkUserPrivilege(EntityReference object, IPrivilege privilege, UUID userId) {
		check(userHasPrivilege(object, privilege, userId), object, privilege);
	}

	@Override
	public Set<IPrivilege> getPrivileges(MddType type, UUID userId) {
		return privileges(type, type, userId);
	}

	@Override
	public Set<IPrivilege> getPrivileges(EntityReference object, UUID userId) {
		return privileges(object, object.getType(), userId);
	}

	@Override
	public AccessScope openScope() {
		return enterOwnerContext()::close;
	}

	private AccessContext enter(Context entered) {
		Context before = context;
		context = entered;
		return () -> context = before;
	}

	/** Enters a context of the same user that lets through only what the given test lets through too. */
	private AccessContext narrow(BiPredicate<Object, IPrivilege> lets, String description) {
		return enter(new Context(context.user(), context.lets().and(lets), context.description() + ", " + description));
	}

	private static Object typeOf(Object object) {
		return object instanceof EntityReference reference ? reference.getType() : object;
	}

	@Override
	public AccessContext enterOwnerContext() {
		return enter(Context.of(null));
	}

	@Override
	public AccessContext enterCurrentContext() {
		return enterUserContext(sessionUser);
	}

	@Override
	public AccessContext enterUserContext(UUID userId) {
		return enter(Context.of(userId));
	}

	@Override
	public AccessContext restrictType(SecuredObjectType type, Collection<IPrivilege> privileges) {
		return narrow((object, privilege) -> typeOf(object) == type && privileges.contains(privilege),
				"only " + type + " " + privileges);
	}

	@Override
	public AccessContext blockType(SecuredObjectType type, Collection<IPrivilege> privileges) {
		return narrow((object, privilege) -> typeOf(object) != type || !privileges.contains(privilege),
				"not " + type + " " + privileges);
	}

	@Override
	public AccessContext restrictObjects(Collection<?> objects) {
		return narrow((object, privilege) -> objects.contains(object), "only " + objects);
	}

	@Override
	public AccessContext blockObjects(Collection<?> objects) {
		return narrow((object, privilege) -> !objects.contains(object), "not " + objects);
	}

	@Override
	public String getAccessKey() {
		return UUID.nameUUIDFromBytes(context.description().getBytes(StandardCharsets.UTF_8)).toString();
	}
}

package application.runtime.server;

import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessControlRuntime;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlOperations;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlSymbols;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessEntryOperations;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessResourceProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessResourceType;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.PrivilegeType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessEntryType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslProcess;
import com.e1c.g5rt.appengine.core.mdd.common.types.SecuredObjectType;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.appengine.core.users.common.UserReference;
import com.e1c.g5rt.appengine.users.runtime.UserService;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.xbsl.api.BslException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Starts the access-control module as its host does: declares documents with two privileges and their
 * access-control definition, and two users with their keys, then runs a short script session through the
 * module's meta-objects.
 */
public final class Example implements AutoCloseable {

	/** A user of the example, who is also the reference to that user. */
	public record Account(String name, UUID getId) implements User, UserReference {
	}

	/**
	 * Each privilege carries its own type named after it. The host's PrivilegeService declares
	 * only read and write for documents, so any other privilege is rejected on them.
	 */
	public final IPrivilege read = privilege("Read");
	public final IPrivilege write = privilege("Write");
	public final SecuredObjectType documents = new SecuredObjectType("Catalog.Documents");
	/** The session's user, on the staff. */
	public final Account alice = new Account("alice", UUID.randomUUID());
	/** On the staff and an editor. */
	public final Account bob = new Account("bob", UUID.randomUUID());
	/** The script methods of the documents' definition, by name. */
	public final Map<String, Function<Object[], Object>> methods = new HashMap<>();
	/**
	 * Tests put script methods into this map after construction, so it must stay the map passed
	 * here.
	 */
	public final AccessControlDefinition definition = new AccessControlDefinition(methods);
	/**
	 * Alice is the session user and holds only the staff key. Bob holds both staff and editors.
	 */
	public final Host host = new Host(new PrivilegeService(Map.of(documents, List.of(read, write))),
			new UserService(List.of(alice, bob)), Map.of(documents, definition), alice.getId(),
			Map.of(alice.getId(), Set.of(new AccessKeys.Key("staff")),
					bob.getId(), Set.of(new AccessKeys.Key("staff"), new AccessKeys.Key("editors"))));
	/**
	 * This is made before the operations below because they take it, and field initializers run in
	 * declaration order.
	 */
	public final BslProcess process = host.newProcess();
	public final AccessControlOperations<Object, IPrivilege> privileges = host.operations(PrivilegeType.TYPE, process);
	public final AccessEntryOperations<Object> entries = host.operations(AccessEntryType.TYPE, process);
	public final AccessResourceProvider<IG5Closeable, IPrivilege> resources = host.operations(AccessResourceType.TYPE, process);
	public final Object service = privileges.getInstance(process);

	public Example() {
		// Staff may read the documents and editors may write them too; each document only editors may read.
		methods.put(AccessControlSymbols.KEYS_METHOD.getQNames().getName(),
				noArgs -> array(entry("staff", read), entry("editors", read, write)));
		// Each object in the collection args[0] gets one entry, editors may read. So on a single
		// document alice has no privilege, while bob may read.
		methods.put(AccessControlRuntime.OBJECT_ENTRIES.name(), args -> {
			Map<Object, Object> map = new HashMap<>();
			((IG5ReadableCollection<?>) args[0]).forEach(object -> map.put(object, array(entry("editors", read))));
			// A lambda is enough for IG5ReadableMap: its one abstract method gives the backing
			// map.
			return (IG5ReadableMap<Object, Object>) () -> map;
		});
	}

	public static void main(String[] args) {
		try (Example example = new Example()) {
			example.run();
		}
	}

	private void run() {
		for (Account user : List.of(alice, bob)) {
			// This prints false for alice, who may only read, and true for bob.
			System.out.println(user.name() + " may write documents: " + has(documents, write, user));
		}
		System.out.println("bob's privileges: " + privileges.getPrivileges(service, documents, bob, process).asCollection());
		// The repeated staff key collapses, so the built entry shows one key.
		Object entry = entries.createAccessEntry(array(new AccessKey("staff"), new AccessKey("staff")), array(read));
		System.out.println("entry built: keys " + entries.toKeySet(entry).asCollection()
				+ ", privileges " + entries.toPrivilegeSet(entry).asCollection());
		IG5Closeable asBob = resources.openUserAccess(bob, process);
		// With no user given, the check uses the current context, which is bob's until closed.
		// After closing it is alice's again, so the check gives false.
		System.out.println("as bob, may write documents: " + has(documents, write, null));
		asBob.close();
		System.out.println("closed, may write documents: " + has(documents, write, null));
		try {
			// A user unknown to the UserService fails with a BslException, so nothing is opened
			// and nothing needs closing.
			resources.openUserAccess(new Account("nobody", UUID.randomUUID()), process);
		} catch (BslException e) {
			System.out.println("unknown user: " + e.getMessage());
		}
	}

	/** An access entry built through the module. */
	public Object entry(String key, IPrivilege... privileges) {
		return entries.createAccessEntry(array(new AccessKey(key)), array(privileges));
	}

	/** Whether the user, or with none the current context, has the privilege on the object. */
	public boolean has(Object object, IPrivilege privilege, Object user) {
		return privileges.hasPrivilege(service, object, privilege, user, process);
	}

	/** Ends the session's process. */
	@Override
	public void close() {
		process.close();
	}

	/** A privilege named by its own type. */
	public static IPrivilege privilege(String name) {
		G5TypeSpec type = new G5TypeSpec(name);
		return new IPrivilege() {
			@Override
			public G5TypeSpec getG5Type() {
				return type;
			}

			@Override
			public String toString() {
				return name;
			}
		};
	}

	/** A script array of the items. */
	@SafeVarargs
	public static <T> G5ReadableArray<T> array(T... items) {
		// List.of rejects a null item with NullPointerException.
		return G5ReadableArray.wrapItems(new G5TypeSpec("Array"), List.of(items));
	}
}

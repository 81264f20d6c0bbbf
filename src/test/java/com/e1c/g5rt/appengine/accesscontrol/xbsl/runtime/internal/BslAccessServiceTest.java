/*
 * Tests the BslAccessService that the host binds as the runtime access service. It calls the
 * definition's script methods and turns their results into runtime entries and maps. Tests swap a
 * method in the Example's methods map before the call, because the definition looks its methods up
 * by name there.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import static application.runtime.server.Example.array;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.runtime.server.Example;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessControlRuntime;
import com.e1c.g5rt.appengine.accesscontrol.runtime.RuntimeAccessService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlSymbols;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager.DuplicatedDescriptorException;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.ActionNotAllowedInTransactionException;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class BslAccessServiceTest {

	private static final String KEYS = AccessControlSymbols.KEYS_METHOD.getQNames().getName();

	private final Example e = new Example();
	private final RuntimeAccessService access = e.host.accessService;
	private final EntityReference draft = new EntityReference(e.documents, UUID.randomUUID());

	@Test
	void loadsTheTypesEntriesWithEverythingAllowed() {
		boolean[] allowedInside = new boolean[1];
		e.methods.put(KEYS, noArgs -> {
			// Alice, the session user, has no editors key, so a true result here shows the keys
			// method runs with every privilege allowed.
			allowedInside[0] = e.has(e.documents, e.write, null);
			return array(e.entry("editors", e.write));
		});
		// The script entry comes back as a runtime AccessEntry whose keys are AccessKeys.Key
		// values with the same names.
		assertEquals(List.of(new AccessEntry<>(Set.of(e.write), Set.of(new AccessKeys.Key("editors")))),
				access.loadAccessKeys(e.definition, e.documents));
		assertTrue(allowedInside[0]);
	}

	@Test
	void evaluatesEachObjectsEntriesAndTerms() {
		EntityReference other = new EntityReference(e.documents, UUID.randomUUID());
		// Each object passed in comes back as a key, mapped to its converted entries.
		Map<?, ? extends IG5ReadableCollection<?>> map = access.evaluateAccessMap(e.definition, e.documents,
				List.of(draft, other), AccessControlRuntime.OBJECT_ENTRIES);
		assertEquals(Set.of(draft, other), map.keySet());
		assertEquals(List.of(new AccessEntry<>(Set.of(e.read), Set.of(new AccessKeys.Key("editors")))),
				List.copyOf(map.get(other).asCollection()));
		// A Term names a method in the map; this one maps only the first object it receives.
		e.methods.put("Keys", args -> (IG5ReadableMap<Object, Object>) () -> Map.of(
				((IG5ReadableCollection<?>) args[0]).iterator().next(), array(new AccessKeys.Key("editors"))));
		e.methods.put("None", args -> null);
		// The term's map is returned as the method gave it, and a method that returns null gives
		// an empty map.
		assertEquals(Map.of(draft, array(new AccessKeys.Key("editors"))),
				access.evaluateAccessTerm(e.definition, e.documents, List.of(draft), new Term("Keys")));
		assertEquals(Map.of(), access.evaluateAccessTerm(e.definition, e.documents, List.of(draft), new Term("None")));
	}

	@Test
	void failsOnARepeatedEntryAndRejectsActions() {
		// Two equal entries for the type make loading fail; the exception names the type, and its
		// id is null because the entries belong to the type.
		e.methods.put(KEYS, noArgs -> array(e.entry("staff", e.read), e.entry("staff", e.read)));
		DuplicatedDescriptorException repeated = assertThrows(DuplicatedDescriptorException.class,
				() -> access.loadAccessKeys(e.definition, e.documents));
		assertSame(e.documents, repeated.type);
		assertNull(repeated.id);
		// Rejecting an action throws, and the message names the action.
		assertTrue(assertThrows(ActionNotAllowedInTransactionException.class,
				() -> access.rejectAction("Documents.Write")).getMessage().contains("Documents.Write"));
	}
}

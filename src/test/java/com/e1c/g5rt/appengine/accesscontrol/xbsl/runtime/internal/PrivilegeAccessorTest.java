/*
 * Tests privilege checks, listings and validation through the privilege operations. A check takes
 * an object, a privilege, and either a user or null for the current context. Under the Example's
 * definition, staff read the documents type, editors read and write it, and each document gives
 * only editors read.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.runtime.server.Example;
import application.runtime.server.Example.Account;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessSubject;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.G5AccessDeniedException;
import com.e1c.g5rt.appengine.core.entity.common.EntityHolder;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.WritableEntity;
import com.e1c.g5rt.appengine.core.entity.xbsl.runtime.ItemNotWrittenBslException;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PrivilegeAccessorTest {

	private final Example e = new Example();
	private final EntityReference draft = new EntityReference(e.documents, UUID.randomUUID());

	@Test
	void userWithAnEntrysKeyHasItsPrivilegesOnly() {
		assertTrue(e.has(e.documents, e.read, e.alice));
		assertFalse(e.has(e.documents, e.write, e.alice));
		// A user unknown to the UserService simply fails the check, unlike openUserAccess, which
		// throws for such a user.
		assertFalse(e.has(e.documents, e.read, new Account("carol", UUID.randomUUID())));
	}

	@Test
	void checksTheGivenUserOrElseTheCurrentContext() {
		// Any AccessSubject that supplies an id works here, not only an Account.
		assertTrue(e.has(e.documents, e.write, (AccessSubject) e.bob::getId));
		// Null falls back to the current context, here alice, the session user.
		assertFalse(e.has(e.documents, e.write, null));
		e.resources.openOwnerAccess(e.process);
		assertTrue(e.has(draft, e.write, null));
	}

	@Test
	void checksObjectsByTheirOwnEntriesAndReferenceTypesAsTheirEntitiesType() {
		// An object is checked by its own entries, not the type's, so staff read on the type does
		// not reach the draft.
		assertFalse(e.has(draft, e.read, e.alice));
		// An EntityHolder is checked as the entity it holds: bob may read the draft but not write
		// it, although he may write the type.
		assertTrue(e.has((EntityHolder) () -> draft, e.read, e.bob));
		assertFalse(e.has((EntityHolder) () -> draft, e.write, e.bob));
		// A reference type is checked as its entity's type, so alice's staff read applies.
		assertTrue(e.has(new EntityReferenceType("CatalogRef.Documents", e.documents), e.read, e.alice));
	}

	@Test
	void setPrivilegeDeniesAMissingPrivilege() {
		// setPrivilege returns quietly when the privilege is held and throws
		// G5AccessDeniedException when it is not; null again means the current context.
		e.privileges.setPrivilege(e.service, e.documents, e.read, null, e.process);
		e.privileges.setPrivilege(e.service, draft, e.read, e.bob, e.process);
		assertThrows(G5AccessDeniedException.class, () -> e.privileges.setPrivilege(e.service, e.documents, e.write, e.alice, e.process));
		assertThrows(G5AccessDeniedException.class, () -> e.privileges.setPrivilege(e.service, draft, e.read, null, e.process));
	}

	@Test
	void listsTheGrantedPrivilegesAndTheAccessEntries() {
		// getPrivileges lists what is held: alice gets {read} on the type, bob gets {read, write},
		// and alice gets nothing on the draft.
		assertEquals(Set.of(e.read), Set.copyOf(e.privileges.getPrivileges(e.service, e.documents, null, e.process).asCollection()));
		assertEquals(Set.of(e.read, e.write), Set.copyOf(e.privileges.getPrivileges(e.service, e.documents, e.bob, e.process).asCollection()));
		assertEquals(Set.of(), Set.copyOf(e.privileges.getPrivileges(e.service, draft, e.alice, e.process).asCollection()));
		AccessEntry<AccessKey> editors = new AccessEntry<>(Set.of(e.read), Set.of(new AccessKey("editors")));
		// getAccessList gives script entries with AccessKey keys, listed for the type in the
		// definition's order.
		assertEquals(List.of(editors), List.copyOf(e.privileges.getAccessList(e.service, draft, e.process).asCollection()));
		assertEquals(List.of(new AccessEntry<>(Set.of(e.read), Set.of(new AccessKey("staff"))),
				new AccessEntry<>(Set.of(e.read, e.write), Set.of(new AccessKey("editors")))),
				List.copyOf(e.privileges.getAccessList(e.service, e.documents, e.process).asCollection()));
	}

	@Test
	void rejectsWhatAccessControlDoesNotCover() {
		// A type with no definition, a value that is not an entity, a privilege not declared for
		// the type, an unwritten entity and an unknown user are each refused with their own
		// exception and message.
		assertMessage(IllegalArgumentBslException.class, "Контроль доступа не применим к объектам типа 'Catalog.Notes'",
				() -> e.has(new MddType("Catalog.Notes"), e.read, null));
		assertMessage(IllegalArgumentBslException.class, "Контроль доступа не применим к объектам типа 'String'",
				() -> e.privileges.getAccessList(e.service, "draft", e.process));
		assertMessage(IllegalArgumentBslException.class, "Право \"Delete\" не применимо к объектам типа 'Catalog.Documents'",
				() -> e.has(e.documents, Example.privilege("Delete"), null));
		// An entity whose isNew returns true counts as unwritten, whatever reference it holds.
		WritableEntity unwritten = new WritableEntity() {
			@Override
			public boolean isNew() {
				return true;
			}

			@Override
			public EntityReference getReference() {
				return draft;
			}
		};
		assertMessage(ItemNotWrittenBslException.class, "Сущность не записана", () -> e.has(unwritten, e.read, null));
		Account carol = new Account("carol", UUID.randomUUID());
		assertMessage(IllegalArgumentBslException.class, "Пользователь с идентификатором \"" + carol.getId() + "\" не существует",
				() -> e.resources.openUserAccess(carol, e.process));
	}

	private static void assertMessage(Class<? extends BslException> type, String message, Executable call) {
		assertEquals(message, assertThrows(type, call).getMessage());
	}
}

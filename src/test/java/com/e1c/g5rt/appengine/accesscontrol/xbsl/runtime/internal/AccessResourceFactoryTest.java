/*
 * Tests the access scopes that the resource operations open on a process. A check with no user is
 * decided by the innermost scope still open. Alice, the session user, lacks write on documents,
 * while bob holds it on the type.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import static application.runtime.server.Example.array;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.runtime.server.Example;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.types.vals.IG5Closeable;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class AccessResourceFactoryTest {

	private final Example e = new Example();
	private final EntityReference draft = new EntityReference(e.documents, UUID.randomUUID());

	@Test
	void userOwnerAndCurrentAccessApplyUntilClosed() {
		IG5Closeable asBob = e.resources.openUserAccess(e.bob, e.process);
		assertTrue(e.has(e.documents, e.write, null));
		IG5Closeable asOwner = e.resources.openOwnerAccess(e.process);
		IG5Closeable asCurrent = e.resources.openCurrentAccess(e.process);
		// With current access on top, write on the type is refused, even though the owner and bob
		// scopes stay open below it.
		assertFalse(e.has(e.documents, e.write, null));
		asCurrent.close();
		// Closing the top scope returns to owner access, which grants write even on a document
		// whose own entries give only read.
		assertTrue(e.has(draft, e.write, null));
		asOwner.close();
		assertFalse(e.has(draft, e.write, null));
		asBob.close();
		assertFalse(e.has(e.documents, e.write, null));
	}

	@Test
	void closesOnceAndWhatIsOpenWhenTheProcessEnds() {
		IG5Closeable asBob = e.resources.openUserAccess(e.bob, e.process);
		asBob.close();
		IG5Closeable asOwner = e.resources.openOwnerAccess(e.process);
		// Closing an already closed scope a second time does nothing: the owner scope opened after
		// it stays in force.
		asBob.close();
		assertTrue(e.has(draft, e.write, null));
		// Ending the process closes the scopes still open on it, and owner access stops applying.
		e.close();
		assertTrue(asOwner.isClosed());
		assertFalse(e.has(draft, e.write, null));
	}

	@Test
	void typeAccessRestrictsOrBlocksPrivilegesUntilClosed() {
		e.resources.openOwnerAccess(e.process);
		// Blocked access removes the listed privileges from the owner scope; restricted access
		// keeps only the listed ones, so read is then refused and write allowed.
		IG5Closeable blocked = e.resources.openTypeBlockedAccess(e.documents, array(e.write), e.process);
		assertTrue(e.has(draft, e.read, null));
		assertFalse(e.has(draft, e.write, null));
		blocked.close();
		IG5Closeable restricted = e.resources.openTypeRestrictedAccess(e.documents, array(e.write), e.process);
		assertFalse(e.has(e.documents, e.read, null));
		assertTrue(e.has(e.documents, e.write, null));
		restricted.close();
		assertTrue(e.has(e.documents, e.read, null));
	}

	@Test
	void collectionAccessAllowsOrBlocksObjectsUntilClosed() {
		EntityReference other = new EntityReference(e.documents, UUID.randomUUID());
		e.resources.openOwnerAccess(e.process);
		// Collection access allows only the listed objects; blocked collection access refuses the
		// listed ones and leaves the others allowed.
		IG5Closeable only = e.resources.openCollectionAccess(array(draft), e.process);
		assertTrue(e.has(draft, e.read, null));
		assertFalse(e.has(other, e.read, null));
		only.close();
		IG5Closeable blocked = e.resources.openCollectionBlockedAccess(array(draft), e.process);
		assertFalse(e.has(draft, e.read, null));
		assertTrue(e.has(other, e.read, null));
		blocked.close();
		assertTrue(e.has(draft, e.read, null));
	}

	@Test
	void accessKeyDiffersBetweenContexts() {
		// The key is a string that changes with the context and returns to its earlier value once
		// the scope is closed.
		String current = e.resources.getAccessKey(e.process);
		IG5Closeable asOwner = e.resources.openOwnerAccess(e.process);
		assertNotEquals(current, e.resources.getAccessKey(e.process));
		asOwner.close();
		assertEquals(current, e.resources.getAccessKey(e.process));
	}
}

/*
 * Tests the meta-object SPI that the server environment gets from the module, through the Example
 * host. JUnit builds a new instance for each test method, so each test starts from a fresh Example
 * and no open scope or replaced method carries over. The tests cover how entries are built and
 * checked, which types the SPI answers for, and which exceptions it wraps.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import static application.runtime.server.Example.array;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import application.runtime.server.Example;
import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessDeniedBslException;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessEntryMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessResourceMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.PrivilegeMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessResourceType;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.PrivilegeType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessEntryType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.G5AccessDeniedException;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsManager.DuplicatedDescriptorException;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.MetaObjectSpi;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AccessMetaObjectSupplierTest {

	private final Example e = new Example();
	private final MetaObjectSpi spi = e.host.serverSpi();

	@Test
	void buildsAccessEntriesWithoutRepeats() {
		AccessKey staff = new AccessKey("staff");
		// Keys staff, editors, staff and privileges write, read, write go in; each set keeps every
		// item at the place it first appears, giving [staff, editors] and [write, read].
		Object entry = e.entries.createAccessEntry(array(staff, new AccessKey("editors"), staff), array(e.write, e.read, e.write));
		// The new AccessKey("editors") equals the one inside the entry, which shows that keys
		// compare by value.
		assertEquals(List.of(staff, new AccessKey("editors")), List.copyOf(e.entries.toKeySet(entry).asCollection()));
		assertEquals(List.of(e.write, e.read), List.copyOf(e.entries.toPrivilegeSet(entry).asCollection()));
	}

	@Test
	void rejectsEntriesWithoutKeysOrPrivilegesOrWithForeignItems() {
		// Empty keys and empty privileges are refused with separate messages, and so is a plain
		// string in either array, even one that matches a key's value.
		assertRejected("Не заданы ключи разрешения доступа", array(), array(e.read));
		assertRejected("Не заданы права разрешения доступа", array(new AccessKey("staff")), array());
		assertRejected("Массив ключей должен содержать только КлючиДоступа", array("staff"), array(e.read));
		assertRejected("Массив прав должен содержать только права", array(new AccessKey("staff")), array("Read"));
	}

	/**
	 * assertThrows also accepts a subtype of IllegalArgumentBslException; the message must match
	 * exactly.
	 */
	private void assertRejected(String message, IG5ReadableCollection<?> keys, IG5ReadableCollection<?> privileges) {
		assertEquals(message, assertThrows(IllegalArgumentBslException.class,
				() -> e.entries.createAccessEntry(keys, privileges)).getMessage());
	}

	@Test
	void givesTheServerOnlyItsThreeMetaObjects() {
		// A resolver asked for any environment type other than the server one gives no SPI.
		assertNull(AccessMetaObjectResolverFactory.newInstance().resolveSpi(new IEnvironmentType() {
		}, null));
		assertInstanceOf(PrivilegeMetaObject.class, spi.createMetaObject(PrivilegeType.TYPE, null));
		assertInstanceOf(AccessEntryMetaObject.class, spi.createMetaObject(AccessEntryType.TYPE, null));
		assertInstanceOf(AccessResourceMetaObject.class, spi.getMetaObjectWithoutModuleMethods(AccessResourceType.TYPE, null));
		// A type spec holding only the entry type's name is not recognised, so the lookup goes by
		// the full type and not by its name.
		assertNull(spi.createMetaObject(new G5TypeSpec(AccessEntryType.TYPE.getQNames().getName()), null));
	}

	@Test
	void wrapsAccessAndDuplicateErrorsOnly() {
		EntityReference draft = new EntityReference(e.documents, UUID.randomUUID());
		// Only access denial and duplicated descriptors are wrapped; the last assertion shows that
		// any other exception gives null.
		assertInstanceOf(AccessDeniedBslException.class, spi.wrapException(new G5AccessDeniedException("no"), e.process));
		// With a null id the duplicate message names the type; with an entity reference it names
		// the object through the reference's string form.
		assertEquals("Массив разрешений для типа Catalog.Documents содержит дубликат", assertInstanceOf(IllegalStateBslException.class,
				spi.wrapException(new DuplicatedDescriptorException(e.documents, null), e.process)).getMessage());
		assertEquals("Массив разрешений объекта " + draft + " содержит дубликат",
				spi.wrapException(new DuplicatedDescriptorException(e.documents, draft), e.process).getMessage());
		assertNull(spi.wrapException(new IllegalStateException(), e.process));
	}
}

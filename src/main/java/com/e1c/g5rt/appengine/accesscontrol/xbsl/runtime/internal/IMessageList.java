/*
 * Localizable message catalogue for this package. LocalizableFactory builds the Messages instance
 * from the interface, and each method returns its text with its arguments put into the numbered
 * placeholders.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

import java.util.UUID;

@Localizable
interface IMessageList {

	public static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Массив ключей должен содержать только КлючиДоступа")
	String error_array_must_contains_only_accessKeys();

	@RuString("Массив прав должен содержать только права")
	String error_array_must_contains_only_privileges();

	@RuString("Контроль доступа не применим к объектам типа ''{0}''")
	String objects_of_type__0__are_not_under_access_control(String typeName);

	@RuString("Право \"{0}\" не применимо к объектам типа ''{1}''")
	String privilege__0__is_not_applicable_to_objects_of_type__1(String privilege, String metaName);

	@RuString("Сущность не записана")
	String entity_not_written_exception();

	/**
	 * openUserAccess passes the user reference's id here when no such user is found.
	 */
	@RuString("Пользователь с идентификатором \"{0}\" не существует")
	String user_with_id__0__not_found(UUID userID);

	/**
	 * AccessMetaObjectSupplier uses this text when a duplicated descriptor has no id, and the
	 * object variant below when it has one.
	 */
	@RuString("Массив разрешений для типа {0} содержит дубликат")
	String type__0__privileges_array_contains_duplicate(String objName);
	
	@RuString("Массив разрешений объекта {0} содержит дубликат")
	String object__0__privileges_array_contains_duplicate(String objName);

	@RuString("Не заданы ключи разрешения доступа")
	String keys_are_empty();

	@RuString("Не заданы права разрешения доступа")
	String privileges_are_empty();
}

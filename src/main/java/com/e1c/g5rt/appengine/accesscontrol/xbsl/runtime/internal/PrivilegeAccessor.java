/*
 * Implements the script-level privilege operations over AccessControlService: checking, asserting
 * and listing privileges, and listing access entries for an object. Each operation first resolves
 * its argument to a secured object, either an entity reference or a metadata type. That step also
 * verifies the type is under access control and, when a privilege is given, that the privilege
 * applies. The user argument is reduced to an optional user id, and the access manager call is
 * picked by the secured object's kind and by whether an id was found. The service itself is taken
 * from the script process.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlOperations;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeRegistry;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeTypes;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessSubject;
import com.e1c.g5rt.appengine.core.entity.common.EntityHolder;
import com.e1c.g5rt.appengine.core.entity.common.EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.WritableEntity;
import com.e1c.g5rt.appengine.core.entity.xbsl.runtime.ItemNotWrittenBslException;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.List;
import java.util.UUID;

public final class PrivilegeAccessor implements AccessControlOperations<AccessControlService, IPrivilege> {

    /**
     * The only instance, since the constructor is private and the class keeps no state.
     */
    public static final AccessControlOperations<?, ?> INSTANCE = new PrivilegeAccessor();

    private PrivilegeAccessor() {
    }

    public AccessControlService getAccessService(IBslProcess process) {
        return process.getService(AccessControlService.class);
    }

    @Override
    public boolean hasPrivilege(
            AccessControlService accessService,
            Object object,
            IPrivilege privilege,
            Object user,
            IBslProcess process) {
        // Resolution runs before the user is looked at, so an object outside access control, or a
        // privilege that does not apply, fails before any permission is consulted.
        Object securedObject = resolveSecuredObject(accessService.getPrivilegeRegistry(), object, privilege, process);
        UUID userId = getUserId(user);
        if (securedObject instanceof MddType) {
            // With no user id, whether user is null or of another class, the overload without a
            // user id is called.
            if (userId == null) {
                return accessService.getAccessManager().hasPrivilege((MddType) securedObject, privilege);
            } else {
                return accessService.getAccessManager().userHasPrivilege((MddType) securedObject, privilege, userId);
            }
        } else {
            if (userId == null) {
                return accessService.getAccessManager().hasPrivilege((EntityReference) securedObject, privilege);
            } else {
                return accessService.getAccessManager().userHasPrivilege((EntityReference) securedObject, privilege, userId);
            }
        }
    }

    @Override
    public void setPrivilege(
            AccessControlService accessService,
            Object object,
            IPrivilege privilege,
            Object user,
            IBslProcess process) {
        Object securedObject = resolveSecuredObject(accessService.getPrivilegeRegistry(), object, privilege, process);
        UUID userId = getUserId(user);
        // Same four-way dispatch as hasPrivilege, but it calls the access manager's check methods
        // and returns nothing.
        if (securedObject instanceof MddType) {
            if (userId == null) {
                accessService.getAccessManager().checkPrivilege((MddType) securedObject, privilege);
            } else {
                accessService.getAccessManager().checkUserPrivilege((MddType) securedObject, privilege, userId);
            }
        } else {
            if (userId == null) {
                accessService.getAccessManager().checkPrivilege((EntityReference) securedObject, privilege);
            } else {
                accessService.getAccessManager().checkUserPrivilege((EntityReference) securedObject, privilege, userId);
            }
        }
    }

    @Override
    public IG5ReadableSet getPrivileges(
            AccessControlService accessService,
            Object object,
            Object user,
            IBslProcess process) {
        // No privilege is passed here, so only the access-control check runs and the applicability
        // check is skipped.
        Object securedObject = resolveSecuredObject(accessService.getPrivilegeRegistry(), object, null, process);
        UUID userId = getUserId(user);
        if (securedObject instanceof MddType) {
            // Here a null user id goes straight to the access manager instead of selecting a
            // different overload.
            return G5ReadableSet.wrapItems(PrivilegeTypes.PRIVILEGE,
                    accessService.getAccessManager().getPrivileges((MddType) securedObject, userId));
        } else {
            return G5ReadableSet.wrapItems(PrivilegeTypes.PRIVILEGE,
                    accessService.getAccessManager().getPrivileges((EntityReference) securedObject, userId));
        }
    }

    @Override
    public IG5Array getAccessList(
            AccessControlService accessService,
            Object object,
            IBslProcess process) {
        // The resolved value is always an EntityReference or a metadata type, which matches the
        // two cases getAccessEntries accepts.
        return accessService.getAccessEntries(resolveSecuredObject(accessService.getPrivilegeRegistry(), object, null, process));
    }

    /**
     * Returns the entity reference or the metadata type that access control is checked against,
     * after making sure the type is under access control and the privilege applies to it.
     */
    static Object resolveSecuredObject(
            PrivilegeRegistry privilegeRegistry,
            Object object,
            @Nullable IPrivilege privilege,
            IBslProcess process) {

        // The argument's script type is used only to name it in error messages.
        IG5Type type = process.getEnvironment().getType(object);
        EntityReference entity = null;
        Object objectType;
        if (object instanceof MddType) {
            objectType = object;
            // A reference type is replaced by the type of the entity it points to, so applicable
            // privileges are looked up for the entity type rather than the reference type.
            if (objectType instanceof EntityReferenceType) {
                objectType = ((EntityReferenceType) objectType).getEntityDescriptor().getType();
            }
        } else {
            // An object that is neither an MddType nor something findEntity recognizes is rejected
            // as not under access control.
            entity = findEntity(object);
            if (entity == null) {
                throw new IllegalArgumentBslException(
                        IMessageList.Messages.objects_of_type__0__are_not_under_access_control(type.getSignature(LangAlias.DEFAULT)));
            }
            objectType = entity.getType();
        }
        List<?> privileges = privilegeRegistry.getApplicablePrivileges((MddType) objectType);
        // A null list from the registry marks the type as not under access control. An empty list
        // passes this check, but it then fails the applicability check whenever a privilege is
        // given.
        if (privileges == null) {
            throw new IllegalArgumentBslException(
                    IMessageList.Messages.objects_of_type__0__are_not_under_access_control(type.getSignature(LangAlias.DEFAULT)));
        }
        if (privilege != null && !privileges.contains(privilege)) {
            throw new IllegalArgumentBslException(
                    IMessageList.Messages.privilege__0__is_not_applicable_to_objects_of_type__1(
                            privilege.getG5Type().getQNames().getFullNameInDefault(),
                            type.getSignature(LangAlias.DEFAULT)
                    )
            );
        }
        // An entity reference is returned whenever one was found; otherwise the metadata type is
        // returned.
        return (entity != null) ? entity : objectType;
    }

    @Nullable
    private static EntityReference findEntity(Object object) {
        if (object instanceof EntityReference) {
            return (EntityReference) object;
        } else if (object instanceof EntityHolder) {
            // A writable entity that is still new is rejected with an item-not-written error
            // before its reference is read.
            if (object instanceof WritableEntity && ((WritableEntity) object).isNew()) {
                throw new ItemNotWrittenBslException(
                        IMessageList.Messages.entity_not_written_exception()
                );
            }
            return ((EntityHolder) object).getReference();
        }
        // Returning null lets the caller report the object as not under access control.
        return null;
    }

    @Nullable
    private static UUID getUserId(Object user) {
        // User is checked before AccessSubject, so an object that is both yields its User id.
        // Anything else, including null, gives null.
        if (user instanceof User) {
            return ((User) user).getId();
        }
        if (user instanceof AccessSubject) {
            return ((AccessSubject) user).getUserId();
        }
        return null;
    }

    /**
     * Same as getAccessService: it looks the service up from the process on each call.
     */
    public AccessControlService getInstance(IBslProcess process) {
        return getAccessService(process);
    }

}

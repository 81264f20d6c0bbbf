/*
 * Runs access-control script code declared on an AccessControlDefinition and turns its results
 * into core access structures for the evaluator interface. Each call opens an access scope from
 * the access manager and invokes a named method or term on the definition through the script
 * runtime. The raw result then goes to the result converter or is unwrapped as a map. Action
 * rejection is reported by throwing, not by a return value.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessResultConverter;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessControlEvaluator;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlSymbols;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessScope;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslCalls;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslRuntime;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeService;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.ActionNotAllowedInTransactionException;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@RuntimeService
public final class BslAccessService implements AccessControlEvaluator {

    private final AccessResultConverter resultConverter;
    private final BslRuntime bslRuntime;
    private final AccessManager accessManager;

    @Inject
    public BslAccessService(AccessResultConverter resultConverter,
                            BslRuntime bslRuntime,
                            AccessManager accessManager) {
        this.resultConverter = resultConverter;
        this.bslRuntime = bslRuntime;
        this.accessManager = accessManager;
    }

    @Override
    public List<? extends AccessEntry<? extends AccessKeys.Key>> loadAccessKeys(
            AccessControlDefinition accessControl,
            MddType objectType) {
        Object result;
        // The keys method is called without arguments, unlike the term evaluations below, which
        // receive the objects.
        // Script code runs inside an access scope that is closed even if the call throws; here the
        // result is converted after the scope has closed.
        try (AccessScope ignored = accessManager.openScope()) {
            // The method name comes from the KEYS_METHOD symbol, so the definition must declare a
            // method under that name.
            result = BslCalls.invoke(bslRuntime, accessControl, AccessControlSymbols.KEYS_METHOD.getQNames().getName(), BslCalls.EMPTY_ARGS);
        }
        return resultConverter.toAccessEntryList(result, objectType);
    }

    @Override
    public Map<?, IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>>> evaluateAccessMap(
            AccessControlDefinition accessControl,
            MddType objectType,
            List<?> objects, Term term) {
        // The objects are wrapped as one read-only array typed by objectType and passed as the
        // single argument, so the script term receives the whole batch at once.
        final Object[] args = {G5ReadableArray.wrapItems(objectType, objects)};
        try (AccessScope ignored = accessManager.openScope()) {
            Object result = BslCalls.invoke(bslRuntime, accessControl, term, args);
            // Unlike loadAccessKeys, this method converts the result while the scope is still
            // open.
            return resultConverter.toAccessEntryMap(result, objectType);
        }
    }

    @Override
    public Map<?, IG5ReadableCollection<? extends AccessKeys.Key>> evaluateAccessTerm(
            AccessControlDefinition accessControl,
            MddType objectType,
            List<?> objects, Term term) {
        // Uses the same argument shape as evaluateAccessMap; only the handling of the result
        // differs.
        final Object[] args = {G5ReadableArray.wrapItems(objectType, objects)};
        try (AccessScope ignored = accessManager.openScope()) {
            Object result = BslCalls.invoke(bslRuntime, accessControl, term, args);
            // A script term that returns nothing yields an empty map rather than a failure.
            if (result == null) {
                return Collections.emptyMap();
            }
            // Any non-null result must be a script map, and its contents are returned through
            // asMap with no further conversion by this method.
            return ((IG5ReadableMap) result).asMap();
        }
    }

    /**
     * Never returns normally: every call throws with the given signature, so the Void return type
     * only satisfies the interface.
     */
    @Override
    public Void rejectAction(String signature) {
        throw new ActionNotAllowedInTransactionException(signature);
    }

}

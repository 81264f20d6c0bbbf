// Stand-in: evaluates the access-control definitions of types.
package com.e1c.g5rt.appengine.accesscontrol.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessEntry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessKeys;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;

public interface RuntimeAccessService {

	/** The entries of the type. */
	List<? extends AccessEntry<? extends AccessKeys.Key>> loadAccessKeys(AccessControlDefinition accessControl,
			MddType objectType);

	/** The entries of each object, by the term's method. */
	Map<?, IG5ReadableCollection<? extends AccessEntry<? extends AccessKeys.Key>>> evaluateAccessMap(
			AccessControlDefinition accessControl, MddType objectType, List<?> objects, Term term);

	/** The keys of each object, by the term's method. */
	Map<?, IG5ReadableCollection<? extends AccessKeys.Key>> evaluateAccessTerm(
			AccessControlDefinition accessControl, MddType objectType, List<?> objects, Term term);

	Void rejectAction(String signature);
}

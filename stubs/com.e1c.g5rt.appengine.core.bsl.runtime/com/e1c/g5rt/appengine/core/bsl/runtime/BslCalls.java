// Stand-in: runs a definition's script method, found by name, with the arguments.
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessControlDefinition;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslRuntime;
import com.e1c.g5rt.utils.common.Term;

public final class BslCalls {

	public static final Object[] EMPTY_ARGS = {};

	private BslCalls() {
	}

	public static Object invoke(BslRuntime runtime, AccessControlDefinition definition, String method, Object[] args) {
		return definition.methods().get(method).apply(args);
	}

	public static Object invoke(BslRuntime runtime, AccessControlDefinition definition, Term term, Object[] args) {
		return invoke(runtime, definition, term.name(), args);
	}
}

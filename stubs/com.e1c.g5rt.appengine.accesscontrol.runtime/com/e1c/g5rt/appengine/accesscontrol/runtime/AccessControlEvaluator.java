// Stand-in: a runtime access service that evaluates definitions by running their script methods.
package com.e1c.g5rt.appengine.accesscontrol.runtime;

public interface AccessControlEvaluator extends RuntimeAccessService {
}

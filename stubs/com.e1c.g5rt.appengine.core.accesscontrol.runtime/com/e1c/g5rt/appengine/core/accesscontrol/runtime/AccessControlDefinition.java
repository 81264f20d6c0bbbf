// Stand-in: a type's access-control script module, holding the host's script methods by name.
package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

import java.util.Map;
import java.util.function.Function;

public record AccessControlDefinition(Map<String, Function<Object[], Object>> methods) {
}

// Stand-in: marks a service of the script runtime.
package com.e1c.g5rt.appengine.core.runtime.api;

public @interface RuntimeService {
}

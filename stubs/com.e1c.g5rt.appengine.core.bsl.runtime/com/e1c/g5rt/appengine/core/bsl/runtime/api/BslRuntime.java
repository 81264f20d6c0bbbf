// Stand-in: the script runtime in which definitions' methods run.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

public class BslRuntime {
}

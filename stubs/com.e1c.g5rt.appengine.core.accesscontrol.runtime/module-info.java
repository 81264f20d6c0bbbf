// Stand-in for the access-control runtime API: entries, keys, contexts, the access manager and definitions.
module com.e1c.g5rt.appengine.core.accesscontrol.runtime {
	requires transitive com.e1c.g5rt.appengine.core.accesscontrol.common;
	requires transitive com.e1c.g5rt.appengine.core.entity.common;

	exports com.e1c.g5rt.appengine.core.accesscontrol.runtime;
}

// Stand-in for the access-control compile-time module: script types, meta-objects and the operations they run.
module com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime {
	requires transitive com.e1c.g5rt.xbsl.api;
	requires transitive com.e1c.g5rt.appengine.core.users.common;

	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;
	exports com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;
}

// Stand-in for the access-control script API: the access-denied script error and the key and entry converters.
module com.e1c.g5rt.appengine.accesscontrol.api.xbsl.runtime {
	requires transitive com.e1c.g5rt.appengine.core.accesscontrol.runtime;
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.appengine.accesscontrol.api.xbsl;
}

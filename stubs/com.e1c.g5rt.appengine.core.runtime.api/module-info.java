// Stand-in for the module com.e1c.g5rt.appengine.core.runtime.api: its dependency-injection scope and service marker.
module com.e1c.g5rt.appengine.core.runtime.api {
	requires javax.inject;

	exports com.e1c.g5rt.appengine.core.runtime.api;
}

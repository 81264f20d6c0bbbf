/**
 * The example host: the server application that wires the access-control module and runs a short session.
 */
module application.runtime.server {
	requires com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime;
	requires com.e1c.g5rt.appengine.accesscontrol.api.xbsl.runtime;
	requires com.e1c.g5rt.appengine.accesscontrol.runtime;
	requires com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;
	requires com.e1c.g5rt.appengine.core.bsl.runtime;
	requires com.e1c.g5rt.appengine.users.runtime;
	// Dagger supplies DelegateFactory and DoubleCheck, with which Host wires the module.
	requires dagger;
	requires javax.inject;
}

// Stand-in for the users' runtime: the user service.
module com.e1c.g5rt.appengine.users.runtime {
	requires transitive com.e1c.g5rt.appengine.core.users.common;

	exports com.e1c.g5rt.appengine.users.runtime;
}

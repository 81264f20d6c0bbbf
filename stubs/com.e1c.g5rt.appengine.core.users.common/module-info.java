// Stand-in for the user types: users and references to them.
module com.e1c.g5rt.appengine.core.users.common {
	exports com.e1c.g5rt.appengine.core.users.common;
}

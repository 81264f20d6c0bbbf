// Stand-in for the common access-control types: privileges, script access keys and the privilege registry.
module com.e1c.g5rt.appengine.core.accesscontrol.common {
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;

	exports com.e1c.g5rt.appengine.core.accesscontrol.common;
}

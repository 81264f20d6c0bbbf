// Stand-in for the host's access-control runtime: evaluation of definitions, entry lookup and its runtime.
module com.e1c.g5rt.appengine.accesscontrol.runtime {
	requires transitive com.e1c.g5rt.appengine.core.accesscontrol.runtime;
	requires javax.inject;

	exports com.e1c.g5rt.appengine.accesscontrol.runtime;
}

// Stand-in for the entities' script runtime: its script errors.
module com.e1c.g5rt.appengine.core.entity.xbsl.runtime {
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.appengine.core.entity.xbsl.runtime;
}

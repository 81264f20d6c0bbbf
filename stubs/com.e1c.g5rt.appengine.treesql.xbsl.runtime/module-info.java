// Stand-in for the query language's script runtime: its transaction error.
module com.e1c.g5rt.appengine.treesql.xbsl.runtime {
	requires transitive com.e1c.g5rt.xbsl.api;

	exports com.e1c.g5rt.appengine.treesql.xbsl.runtime;
}

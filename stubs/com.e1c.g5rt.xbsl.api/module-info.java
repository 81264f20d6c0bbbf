// Stand-in for the script API: the script process, meta-objects and script exceptions.
module com.e1c.g5rt.xbsl.api {
	requires transitive com.e1c.g5rt.types;

	exports com.e1c.g5rt.xbsl.api;
	exports com.e1c.g5rt.xbsl.api.exceptions;
}

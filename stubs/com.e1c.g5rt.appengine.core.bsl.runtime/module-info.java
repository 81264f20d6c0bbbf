// Stand-in for the script runtime: the script process, calls of definitions' methods and the environment SPI.
module com.e1c.g5rt.appengine.core.bsl.runtime {
	requires transitive com.e1c.g5rt.xbsl.api;
	requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires transitive com.e1c.g5rt.appengine.core.accesscontrol.runtime;

	exports com.e1c.g5rt.appengine.core.bsl.runtime;
	exports com.e1c.g5rt.appengine.core.bsl.runtime.api;
	exports com.e1c.g5rt.appengine.core.bsl.runtime.spi;
}

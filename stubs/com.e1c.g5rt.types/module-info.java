// Stand-in for the G5 types module: named types, type holders and the collections handed to scripts.
module com.e1c.g5rt.types {
	requires transitive com.e1c.g5rt.utils.common;

	exports com.e1c.g5rt.types;
	exports com.e1c.g5rt.types.vals;
	exports com.e1c.g5rt.types.collections.iface;
	exports com.e1c.g5rt.types.collections.impl;
}

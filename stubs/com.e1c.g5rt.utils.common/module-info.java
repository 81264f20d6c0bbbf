// Stand-in for the common utilities: language aliases and terms.
module com.e1c.g5rt.utils.common {
	exports com.e1c.g5rt.utils.common;
}

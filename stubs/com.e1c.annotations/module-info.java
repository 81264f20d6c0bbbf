// Stand-in for the annotations module: the nullness markers the access-control module uses.
module com.e1c.annotations {
	exports com.e1c.annotations;
}

// Stand-in for the entity types: references, reference types and entities.
module com.e1c.g5rt.appengine.core.entity.common {
	requires transitive com.e1c.g5rt.appengine.core.mdd.common;

	exports com.e1c.g5rt.appengine.core.entity.common;
}

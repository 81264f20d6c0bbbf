// Stand-in: the access-control module uses nothing of this module.
module com.e1c.g5rt.appengine.core.mdd.model {
}

// Stand-in: the access-control module uses nothing of this module.
module treesql.model {
}

// Stand-in: names a method of an access-control definition.
package com.e1c.g5rt.utils.common;

public record Term(String name) {
}

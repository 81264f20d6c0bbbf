// Stand-in: an access key as scripts see it, equal by value.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

public record AccessKey(String value) {
}

// Stand-in: the language in which names are given.
package com.e1c.g5rt.utils.common;

public enum LangAlias {
	DEFAULT
}

// Stand-in: a script type's meta-object, which the compiler uses too.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject extends ICompileTimeMetaObject {
}

// Stand-in: makes the meta-objects of script types and turns runtime errors into script ones.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public interface MetaObjectSpi {

	IMetaObject createMetaObject(G5TypeSpec type, ICompileEnvironment env);

	BslException wrapException(RuntimeException e, IBslProcess process);

	ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env);
}

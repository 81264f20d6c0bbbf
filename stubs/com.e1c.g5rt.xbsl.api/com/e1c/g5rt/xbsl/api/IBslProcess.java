// Stand-in: the running script process as the module sees it.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.vals.IG5Closeable;

public interface IBslProcess {

	<T> T getService(Class<T> serviceClass);

	ICompileEnvironment getEnvironment();

	IG5Closeable registerResource(IG5Closeable resource);

	String toString(Object value);
}

// Stand-in: a script value that holds a resource until closed.
package com.e1c.g5rt.types.vals;

public interface IG5Closeable extends IG5TypeHolder {

	boolean isClosed();

	void close();
}

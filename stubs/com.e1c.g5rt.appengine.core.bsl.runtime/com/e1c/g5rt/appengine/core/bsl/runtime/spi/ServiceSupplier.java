// Stand-in: hands out one service.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

public interface ServiceSupplier {
	Object get();
}

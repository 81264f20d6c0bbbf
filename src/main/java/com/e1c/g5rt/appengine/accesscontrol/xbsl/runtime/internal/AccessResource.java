/*
 * Script-visible handle over an AccessContext whose close closes that context at most once.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessResourceType;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContext;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5Closeable;

class AccessResource implements IG5Closeable {

	private final AccessContext delegate;
	private boolean closed = false;

	AccessResource(AccessContext delegate) {
		this.delegate = delegate;
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public void close() {
		// The flag makes close idempotent. It is set only after delegate.close returns, so if that
		// call throws, a later close tries again.
		if (closed) {
			return;
		}
		delegate.close();
		closed = true;
	}

	@Override
	public IG5Type getG5Type() {
		return AccessResourceType.TYPE;
	}
}

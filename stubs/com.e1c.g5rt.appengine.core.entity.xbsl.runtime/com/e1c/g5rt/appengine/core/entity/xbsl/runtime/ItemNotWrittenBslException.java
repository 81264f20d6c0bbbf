// Stand-in: a script error for an entity that has not been written.
package com.e1c.g5rt.appengine.core.entity.xbsl.runtime;

import com.e1c.g5rt.xbsl.api.BslException;

public class ItemNotWrittenBslException extends BslException {

	public ItemNotWrittenBslException(String message) {
		super(message);
	}
}

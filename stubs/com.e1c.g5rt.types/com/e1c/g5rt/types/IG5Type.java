// Stand-in: a script type, which is its own type.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IG5Type extends IG5TypeHolder {

	String getSignature(LangAlias alias);

	QNames getQNames();

	@Override
	default IG5Type getG5Type() {
		return this;
	}

	/** A type's short and full names. */
	record QNames(String getName, String getFullNameInDefault) {
	}
}

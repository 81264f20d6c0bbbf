// Stand-in: a type known by its name.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

public class G5TypeSpec implements IG5Type {

	private final QNames names;

	public G5TypeSpec(String name) {
		names = new QNames(name, name);
	}

	@Override
	public String getSignature(LangAlias alias) {
		return names.getFullNameInDefault();
	}

	@Override
	public QNames getQNames() {
		return names;
	}

	@Override
	public String toString() {
		return getSignature(LangAlias.DEFAULT);
	}
}

// Stand-in: gives a value its script type.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;

public interface ICompileEnvironment {
	IG5Type getType(Object value);
}

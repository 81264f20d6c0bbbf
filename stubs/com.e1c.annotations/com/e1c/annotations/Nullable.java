// Stand-in: the marked value may be null.
package com.e1c.annotations;

public @interface Nullable {
}

// Stand-in: parameters in the marked scope are non-null unless marked otherwise.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}

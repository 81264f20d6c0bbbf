// Stand-in: marks an interface whose methods are messages.
package com.e1c.g5.i18n;

public @interface Localizable {
}

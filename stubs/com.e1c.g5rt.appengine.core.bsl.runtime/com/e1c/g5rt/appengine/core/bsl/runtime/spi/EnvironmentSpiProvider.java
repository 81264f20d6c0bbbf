// Stand-in: gives an environment its meta-object SPI, or null.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public interface EnvironmentSpiProvider {

	MetaObjectSpi resolveSpi(IEnvironmentType environment, Context context);

	/** What the environment offers its providers. */
	interface Context {
	}
}

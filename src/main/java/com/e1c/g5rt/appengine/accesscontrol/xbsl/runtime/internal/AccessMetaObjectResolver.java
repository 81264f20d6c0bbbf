/*
 * Supplies access-control meta-objects to the script runtime, but only for the server environment.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.EnvironmentSpiProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.MetaObjectSpi;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ApplicationScope
public class AccessMetaObjectResolver implements EnvironmentSpiProvider {

	@Inject
	AccessMetaObjectResolver() {
	}

	@Override
	public MetaObjectSpi resolveSpi(IEnvironmentType environment,
			EnvironmentSpiProvider.Context context) {
		// The environment is compared by identity with EnvironmentTypes.SERVER. For any other
		// environment null is returned, so no meta-object SPI is offered there.
		if (environment != EnvironmentTypes.SERVER) {
			return null;
		}
		return AccessMetaObjectSupplier.INSTANCE;
	}
}

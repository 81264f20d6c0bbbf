/*
 * Application-scoped Dagger bindings for access control. The resolver is added to the set of
 * EnvironmentSpiProvider instances, and PrivilegeService is published as a ServiceSupplier map
 * entry keyed by its class.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessMetaObjectResolver;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeService;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.EnvironmentSpiProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

@Module
public abstract class AccessControlModule {

	@ApplicationScope
	@Binds
	@IntoSet
	abstract EnvironmentSpiProvider bindAccessControlSpi(AccessMetaObjectResolver impl);

	@ApplicationScope
	@Provides
	@IntoMap
	@ClassKey(PrivilegeService.class)
	static ServiceSupplier provideCommonSpi(PrivilegeService commonSpi) {
		// The lambda captures the injected instance, so every call to the supplier returns that
		// same object.
		return () -> commonSpi;
	}
}

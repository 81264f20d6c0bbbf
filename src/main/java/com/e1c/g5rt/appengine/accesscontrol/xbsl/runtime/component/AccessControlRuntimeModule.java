/*
 * Runtime-scoped Dagger bindings. BslAccessService is bound as RuntimeAccessService.
 * AccessContextManager and AccessControlService are each published into the ServiceSupplier map
 * under their own class key, so a lookup by class finds them.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.g5rt.appengine.accesscontrol.runtime.RuntimeAccessService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessControlService;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.BslAccessService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContextManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module
public abstract class AccessControlRuntimeModule {
	
	@RuntimeScope
	@Binds
	abstract RuntimeAccessService bindRuntimeAccess(BslAccessService impl);
	
	@RuntimeScope
	@Provides
	@IntoMap
	@ClassKey(AccessContextManager.class)
	static ServiceSupplier provideRuntimeSpi(AccessContextManager runtimeSpi) {
		// Each supplier returns the instance captured when it was provided, not a new one on each
		// call.
		return () -> runtimeSpi;
	}

	@RuntimeScope
	@Provides
	@IntoMap
	@ClassKey(AccessControlService.class)
	static ServiceSupplier provideXbslSpi(AccessControlService xbslSpi) {
		// The same capture pattern applies here: the supplier always hands back this one
		// AccessControlService instance.
		return () -> xbslSpi;
	}
	
}

/*
 * Dagger factory that turns the AccessContextManager from its provider into the ServiceSupplier
 * built by AccessControlRuntimeModule.provideRuntimeSpi.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessContextManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RuntimeSpiFactory implements Factory<ServiceSupplier> {
  private final Provider<AccessContextManager> runtimeProvider;

  public RuntimeSpiFactory(Provider<AccessContextManager> runtimeProvider) {
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public ServiceSupplier get() {
    // Each get reads the provider again and wraps the result in a fresh supplier, so this factory
    // caches nothing.
    return provideRuntimeSpi(runtimeProvider.get());
  }

  public static RuntimeSpiFactory create(Provider<AccessContextManager> runtimeProvider) {
    return new RuntimeSpiFactory(runtimeProvider);
  }

  public static ServiceSupplier provideRuntimeSpi(
      AccessContextManager runtimeSpi) {
    // The static form lets generated components call the module method directly, with Dagger's
    // null check on the result.
    return Preconditions.checkNotNullFromProvides(AccessControlRuntimeModule.provideRuntimeSpi(runtimeSpi));
  }
}

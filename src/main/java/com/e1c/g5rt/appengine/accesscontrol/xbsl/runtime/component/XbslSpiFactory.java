/*
 * Dagger factory that turns the AccessControlService from its provider into the ServiceSupplier
 * built by AccessControlRuntimeModule.provideXbslSpi.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal.AccessControlService;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class XbslSpiFactory implements Factory<ServiceSupplier> {
  private final Provider<AccessControlService> xbslProvider;

  public XbslSpiFactory(Provider<AccessControlService> xbslProvider) {
    this.xbslProvider = xbslProvider;
  }

  @Override
  public ServiceSupplier get() {
    // Nothing is cached here: each call reads the provider and builds a new supplier.
    return provideXbslSpi(xbslProvider.get());
  }

  public static XbslSpiFactory create(Provider<AccessControlService> xbslProvider) {
    return new XbslSpiFactory(xbslProvider);
  }

  public static ServiceSupplier provideXbslSpi(AccessControlService xbslSpi) {
    // A null from the module method would raise an error here, but the module always returns a
    // lambda.
    return Preconditions.checkNotNullFromProvides(AccessControlRuntimeModule.provideXbslSpi(xbslSpi));
  }
}

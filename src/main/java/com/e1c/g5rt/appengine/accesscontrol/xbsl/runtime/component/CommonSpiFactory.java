/*
 * Dagger factory that turns the PrivilegeService from its provider into the ServiceSupplier built
 * by AccessControlModule.provideCommonSpi.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeService;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.ServiceSupplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonSpiFactory implements Factory<ServiceSupplier> {
  private final Provider<PrivilegeService> commonProvider;

  public CommonSpiFactory(Provider<PrivilegeService> commonProvider) {
    this.commonProvider = commonProvider;
  }

  @Override
  public ServiceSupplier get() {
    // The provider is read on every get call and nothing is cached here, so any scoping comes from
    // the provider itself.
    return provideCommonSpi(commonProvider.get());
  }

  public static CommonSpiFactory create(Provider<PrivilegeService> commonProvider) {
    return new CommonSpiFactory(commonProvider);
  }

  public static ServiceSupplier provideCommonSpi(
      PrivilegeService commonSpi) {
    // checkNotNullFromProvides throws if the module method returns null, which a lambda result
    // never is.
    return Preconditions.checkNotNullFromProvides(AccessControlModule.provideCommonSpi(commonSpi));
  }
}

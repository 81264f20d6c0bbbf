/*
 * Dagger factory for BslAccessService that holds a provider for each of the three constructor
 * dependencies. On every get it resolves all three and builds a new service through newInstance.
 * create only stores the providers, so nothing is resolved until get runs.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessResultConverter;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslRuntime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BslAccessServiceFactory implements Factory<BslAccessService> {
  private final Provider<AccessResultConverter> resultConverterProvider;

  private final Provider<BslRuntime> bslRuntimeProvider;

  private final Provider<AccessManager> accessManagerProvider;

  public BslAccessServiceFactory(Provider<AccessResultConverter> resultConverterProvider,
      Provider<BslRuntime> bslRuntimeProvider,
      Provider<AccessManager> accessManagerProvider) {
    this.resultConverterProvider = resultConverterProvider;
    this.bslRuntimeProvider = bslRuntimeProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  @Override
  public BslAccessService get() {
    // Providers are resolved in constructor-parameter order, converter, runtime, then access
    // manager, on each call.
    return newInstance(resultConverterProvider.get(), bslRuntimeProvider.get(), accessManagerProvider.get());
  }

  public static BslAccessServiceFactory create(Provider<AccessResultConverter> resultConverterProvider,
      Provider<BslRuntime> bslRuntimeProvider,
      Provider<AccessManager> accessManagerProvider) {
    return new BslAccessServiceFactory(resultConverterProvider, bslRuntimeProvider, accessManagerProvider);
  }

  public static BslAccessService newInstance(AccessResultConverter resultConverter,
      BslRuntime bslRuntime, AccessManager accessManager) {
    // For callers that already hold the dependencies and need no providers.
    return new BslAccessService(resultConverter, bslRuntime, accessManager);
  }
}

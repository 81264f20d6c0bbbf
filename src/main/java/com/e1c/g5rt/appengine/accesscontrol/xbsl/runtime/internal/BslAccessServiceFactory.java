package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessResultConverter;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslRuntime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BslAccessServiceFactory implements Factory<BslAccessService> {
  private final Provider<AccessResultConverter> apiProvider;

  private final Provider<BslRuntime> bslRuntimeProvider;

  private final Provider<AccessManager> accessControlProvider;

  public BslAccessServiceFactory(Provider<AccessResultConverter> apiProvider,
      Provider<BslRuntime> bslRuntimeProvider,
      Provider<AccessManager> accessControlProvider) {
    this.apiProvider = apiProvider;
    this.bslRuntimeProvider = bslRuntimeProvider;
    this.accessControlProvider = accessControlProvider;
  }

  @Override
  public BslAccessService get() {
    return newInstance(apiProvider.get(), bslRuntimeProvider.get(), accessControlProvider.get());
  }

  public static BslAccessServiceFactory create(Provider<AccessResultConverter> apiProvider,
      Provider<BslRuntime> bslRuntimeProvider,
      Provider<AccessManager> accessControlProvider) {
    return new BslAccessServiceFactory(apiProvider, bslRuntimeProvider, accessControlProvider);
  }

  /**
   * The factory returns a new BslAccessService on every call, and the arguments are passed to the
   * constructor in the same order.
   */
  public static BslAccessService newInstance(AccessResultConverter apiService,
      BslRuntime bslRuntime, AccessManager accessControlRuntime) {
    return new BslAccessService(apiService, bslRuntime, accessControlRuntime);
  }
}

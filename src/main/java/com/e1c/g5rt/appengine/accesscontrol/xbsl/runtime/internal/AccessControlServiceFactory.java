package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessKeyConverter;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessEntryProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeRegistry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AccessControlService on every get call; the scope is left to the code that uses
 * this factory.
 */
@DaggerGenerated
public final class AccessControlServiceFactory implements Factory<AccessControlService> {
  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<PrivilegeRegistry> accessCommonProvider;

  private final Provider<AccessKeyConverter> apiProvider;

  private final Provider<AccessEntryProvider> runtimeProvider;

  public AccessControlServiceFactory(Provider<AccessManager> accessManagerProvider,
      Provider<PrivilegeRegistry> accessCommonProvider, Provider<AccessKeyConverter> apiProvider,
      Provider<AccessEntryProvider> runtimeProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.accessCommonProvider = accessCommonProvider;
    this.apiProvider = apiProvider;
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public AccessControlService get() {
    // Each provider is read at call time, so any dependency can change from one instance to the
    // next.
    return newInstance(accessManagerProvider.get(), accessCommonProvider.get(), apiProvider.get(), runtimeProvider.get());
  }

  public static AccessControlServiceFactory create(Provider<AccessManager> accessManagerProvider,
      Provider<PrivilegeRegistry> accessCommonProvider, Provider<AccessKeyConverter> apiProvider,
      Provider<AccessEntryProvider> runtimeProvider) {
    return new AccessControlServiceFactory(accessManagerProvider, accessCommonProvider, apiProvider, runtimeProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the service directly, without going
   * through providers.
   */
  public static AccessControlService newInstance(AccessManager accessManager, PrivilegeRegistry accessCommon,
      AccessKeyConverter apiAccess,
      AccessEntryProvider runtimeAccess) {
    return new AccessControlService(accessManager, accessCommon, apiAccess, runtimeAccess);
  }
}

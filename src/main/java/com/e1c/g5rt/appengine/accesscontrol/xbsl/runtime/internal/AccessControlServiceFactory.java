/*
 * Dagger factory for AccessControlService that keeps one provider per constructor dependency. On
 * each get it asks every provider for a value and passes the four values to the package-private
 * constructor through newInstance. Because it is in the same package, newInstance can reach that
 * constructor. create only wraps the providers and resolves none of them.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.AccessKeyConverter;
import com.e1c.g5rt.appengine.accesscontrol.runtime.AccessEntryProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeRegistry;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessControlServiceFactory implements Factory<AccessControlService> {
  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<PrivilegeRegistry> privilegeRegistryProvider;

  private final Provider<AccessKeyConverter> keyConverterProvider;

  private final Provider<AccessEntryProvider> accessEntryProviderProvider;

  public AccessControlServiceFactory(Provider<AccessManager> accessManagerProvider,
      Provider<PrivilegeRegistry> privilegeRegistryProvider, Provider<AccessKeyConverter> keyConverterProvider,
      Provider<AccessEntryProvider> accessEntryProviderProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.privilegeRegistryProvider = privilegeRegistryProvider;
    this.keyConverterProvider = keyConverterProvider;
    this.accessEntryProviderProvider = accessEntryProviderProvider;
  }

  @Override
  public AccessControlService get() {
    // Providers are read on every call, not when the factory is built, so each get yields a new
    // service made from whatever the providers return at that moment.
    return newInstance(accessManagerProvider.get(), privilegeRegistryProvider.get(), keyConverterProvider.get(), accessEntryProviderProvider.get());
  }

  public static AccessControlServiceFactory create(Provider<AccessManager> accessManagerProvider,
      Provider<PrivilegeRegistry> privilegeRegistryProvider, Provider<AccessKeyConverter> keyConverterProvider,
      Provider<AccessEntryProvider> accessEntryProviderProvider) {
    return new AccessControlServiceFactory(accessManagerProvider, privilegeRegistryProvider, keyConverterProvider, accessEntryProviderProvider);
  }

  public static AccessControlService newInstance(AccessManager accessManager, PrivilegeRegistry privilegeRegistry,
      AccessKeyConverter keyConverter,
      AccessEntryProvider accessEntryProvider) {
    // Direct construction path for callers that already hold the four dependencies and need no
    // providers.
    return new AccessControlService(accessManager, privilegeRegistry, keyConverter, accessEntryProvider);
  }
}

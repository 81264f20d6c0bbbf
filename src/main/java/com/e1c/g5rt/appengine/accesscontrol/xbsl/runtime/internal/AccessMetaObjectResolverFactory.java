/*
 * Dagger factory for AccessMetaObjectResolver. The factory is a single shared object, but each get
 * builds a new resolver.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccessMetaObjectResolverFactory implements Factory<AccessMetaObjectResolver> {
  @Override
  public AccessMetaObjectResolver get() {
    return newInstance();
  }

  public static AccessMetaObjectResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessMetaObjectResolver newInstance() {
    return new AccessMetaObjectResolver();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and relies on
   * class initialization to do this once.
   */
  private static final class InstanceHolder {
    private static final AccessMetaObjectResolverFactory INSTANCE = new AccessMetaObjectResolverFactory();
  }
}

/*
 * Builds HouseManagerImpl objects for Dagger from a Context provider. get() resolves the provider
 * and passes the Context on to newInstance(), which runs the constructor.
 */
package pt.edp.solar.domain.manager.house;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseManagerImpl_Factory implements Factory<HouseManagerImpl> {
  private final Provider<Context> contextProvider;

  public HouseManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HouseManagerImpl get() {
    // The provider is queried on every call, so each get() yields a distinct HouseManagerImpl that
    // holds whatever Context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static HouseManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new HouseManagerImpl_Factory(contextProvider);
  }

  public static HouseManagerImpl newInstance(Context context) {
    return new HouseManagerImpl(context);
  }
}

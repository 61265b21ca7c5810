/*
 * Builds ClientManagerImpl objects for Dagger. The Context is pulled from the stored provider only
 * when an instance is asked for, and newInstance() does the construction.
 */
package pt.edp.solar.domain.manager.client;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientManagerImpl_Factory implements Factory<ClientManagerImpl> {
  private final Provider<Context> contextProvider;

  public ClientManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientManagerImpl get() {
    // Nothing is cached here: every get() call reads the provider again and constructs a separate
    // ClientManagerImpl.
    return newInstance(contextProvider.get());
  }

  public static ClientManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ClientManagerImpl_Factory(contextProvider);
  }

  public static ClientManagerImpl newInstance(Context context) {
    return new ClientManagerImpl(context);
  }
}

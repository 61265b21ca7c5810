/*
 * Builds NetworkConnectionImpl objects for Dagger the same way, resolving the Context provider
 * inside get() rather than at construction, so each get() call yields a separate
 * NetworkConnectionImpl.
 */
package pt.edp.solar.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionImpl_Factory implements Factory<NetworkConnectionImpl> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get() runs.
   */
  public static NetworkConnectionImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionImpl_Factory(contextProvider);
  }

  public static NetworkConnectionImpl newInstance(Context context) {
    return new NetworkConnectionImpl(context);
  }
}

/*
 * Builds NotificationManagerImpl objects for Dagger. create() wraps a Context provider, and get()
 * resolves that provider and delegates to newInstance() to build the manager with it.
 */
package pt.edp.solar.domain.manager.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // Each call asks the provider for a Context anew and returns a fresh NotificationManagerImpl.
    // Nothing is cached by this factory.
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerImpl_Factory(contextProvider);
  }

  public static NotificationManagerImpl newInstance(Context context) {
    return new NotificationManagerImpl(context);
  }
}

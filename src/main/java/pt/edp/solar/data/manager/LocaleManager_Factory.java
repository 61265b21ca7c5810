/*
 * Builds LocaleManager for Dagger from a Context provider. newInstance is the single place where
 * the constructor is called. It is shared by get and by code that already holds a Context. create
 * serves callers that hold only the provider.
 */
package pt.edp.solar.data.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocaleManager. It holds one provider per constructor argument and caches
 * nothing.
 */
public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<Context> contextProvider;

  public LocaleManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleManager get() {
    // The Context is fetched when get is called, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static LocaleManager_Factory create(Provider<Context> contextProvider) {
    return new LocaleManager_Factory(contextProvider);
  }

  public static LocaleManager newInstance(Context context) {
    return new LocaleManager(context);
  }
}

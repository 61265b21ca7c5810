/*
 * Builds ModuleManagerImpl objects for Dagger. The Context provider is kept and resolved lazily:
 * nothing is fetched until get() runs, and then newInstance() performs the construction.
 */
package pt.edp.solar.domain.manager.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleManagerImpl_Factory implements Factory<ModuleManagerImpl> {
  private final Provider<Context> contextProvider;

  public ModuleManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ModuleManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ModuleManagerImpl_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider and factory
   * entirely.
   */
  public static ModuleManagerImpl newInstance(Context context) {
    return new ModuleManagerImpl(context);
  }
}

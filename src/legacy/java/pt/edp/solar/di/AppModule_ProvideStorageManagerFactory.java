/*
 * Builds the StorageManagerProtocol binding: get() pulls a Context from the injected provider,
 * then passes it to AppModule.provideStorageManager and rejects a null result.
 */
package pt.edp.solar.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.protocols.StorageManagerProtocol;

public final class AppModule_ProvideStorageManagerFactory implements Factory<StorageManagerProtocol> {
  private final AppModule module;

  /**
   * Resolved on each get() rather than at construction, so the Context is fetched only when a
   * storage manager is actually requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStorageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManagerProtocol get() {
    return proxyProvideStorageManager(module, contextProvider.get());
  }

  public static AppModule_ProvideStorageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStorageManagerFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context, skipping the provider but keeping the
   * same null check.
   */
  public static StorageManagerProtocol proxyProvideStorageManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideStorageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

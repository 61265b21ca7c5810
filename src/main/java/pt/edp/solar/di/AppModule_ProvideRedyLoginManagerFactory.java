/*
 * Supplies a SolarLoginManager by resolving a Context from its provider and passing it to
 * AppModule.provideRedyLoginManager. Nothing is cached, so each get() resolves the context and
 * calls the module method again.
 */
package pt.edp.solar.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solaraws.amplify.SolarLoginManager;

public final class AppModule_ProvideRedyLoginManagerFactory implements Factory<SolarLoginManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRedyLoginManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolarLoginManager get() {
    // The context provider is read on every call, before the module method runs.
    return provideRedyLoginManager(module, contextProvider.get());
  }

  public static AppModule_ProvideRedyLoginManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRedyLoginManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here rather than being injected.
   */
  public static SolarLoginManager provideRedyLoginManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedyLoginManager(context));
  }
}

/*
 * Supplies a SolarRealTimeManager by taking a Context from its provider and passing it to
 * AppModule.provideRedyRealTimeManager. No instance is kept, so each get() resolves the context
 * again and builds through the module again.
 */
package pt.edp.solar.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solaraws.iot.SolarRealTimeManager;

public final class AppModule_ProvideRedyRealTimeManagerFactory implements Factory<SolarRealTimeManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRedyRealTimeManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolarRealTimeManager get() {
    // The context is resolved fresh on each call and handed straight to the module method.
    return provideRedyRealTimeManager(module, contextProvider.get());
  }

  public static AppModule_ProvideRedyRealTimeManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRedyRealTimeManagerFactory(module, contextProvider);
  }

  /**
   * Wraps the module call so that a null result throws NullPointerException instead of reaching an
   * injection site.
   */
  public static SolarRealTimeManager provideRedyRealTimeManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedyRealTimeManager(context));
  }
}

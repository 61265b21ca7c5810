/*
 * Supplies a Timber.DebugTree by calling AppModule.provideDebugTree on every get(), with no
 * caching. The static wrapper rejects a null return from the module.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class AppModule_ProvideDebugTreeFactory implements Factory<Timber.DebugTree> {
  private final AppModule module;

  public AppModule_ProvideDebugTreeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Timber.DebugTree get() {
    return provideDebugTree(module);
  }

  public static AppModule_ProvideDebugTreeFactory create(AppModule module) {
    return new AppModule_ProvideDebugTreeFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Timber.DebugTree provideDebugTree(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugTree());
  }
}

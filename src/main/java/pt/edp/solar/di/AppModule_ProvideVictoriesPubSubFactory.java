/*
 * Supplies a VictoriesPubSub by calling AppModule.provideVictoriesPubSub on each get(). It holds
 * only the module reference and caches no result between calls.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.domain.pubsub.VictoriesPubSub;

public final class AppModule_ProvideVictoriesPubSubFactory implements Factory<VictoriesPubSub> {
  private final AppModule module;

  public AppModule_ProvideVictoriesPubSubFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VictoriesPubSub get() {
    return provideVictoriesPubSub(module);
  }

  public static AppModule_ProvideVictoriesPubSubFactory create(AppModule module) {
    return new AppModule_ProvideVictoriesPubSubFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException instead of an injected null.
   */
  public static VictoriesPubSub provideVictoriesPubSub(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVictoriesPubSub());
  }
}

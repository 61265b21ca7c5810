/*
 * Supplies a RefreshTokenPubSub by calling AppModule.provideRefreshTokenPubSub on every get(). The
 * factory stores only the module, so any sharing of one instance across callers depends on the
 * module itself.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.com.calrozo.solar.domain.pubsub.RefreshTokenPubSub;

public final class AppModule_ProvideRefreshTokenPubSubFactory implements Factory<RefreshTokenPubSub> {
  private final AppModule module;

  public AppModule_ProvideRefreshTokenPubSubFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenPubSub get() {
    return provideRefreshTokenPubSub(module);
  }

  public static AppModule_ProvideRefreshTokenPubSubFactory create(AppModule module) {
    return new AppModule_ProvideRefreshTokenPubSubFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException here.
   */
  public static RefreshTokenPubSub provideRefreshTokenPubSub(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenPubSub());
  }
}

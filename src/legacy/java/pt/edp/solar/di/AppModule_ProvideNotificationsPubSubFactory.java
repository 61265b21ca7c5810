/*
 * Supplies NotificationsPubSub by asking AppModule.provideNotificationsPubSub each time get()
 * runs, and the static proxy fails with NullPointerException if the module returns null.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.domain.pubsub.NotificationsPubSub;

public final class AppModule_ProvideNotificationsPubSubFactory implements Factory<NotificationsPubSub> {
  private final AppModule module;

  public AppModule_ProvideNotificationsPubSubFactory(AppModule module) {
    this.module = module;
  }

  /**
   * There are no inputs to resolve, so the result rests entirely on the module method.
   */
  @Override
  public NotificationsPubSub get() {
    return proxyProvideNotificationsPubSub(module);
  }

  public static AppModule_ProvideNotificationsPubSubFactory create(AppModule module) {
    return new AppModule_ProvideNotificationsPubSubFactory(module);
  }

  public static NotificationsPubSub proxyProvideNotificationsPubSub(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationsPubSub(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

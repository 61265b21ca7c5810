/*
 * Hands Dagger the Scheduler from AppModule.provideScheduler, and every get() invokes that method
 * again because the factory holds only the module.
 */
package pt.edp.solar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pt.edp.solar.domain.scheduler.Scheduler;

public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideScheduler(module);
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler proxyProvideScheduler(AppModule instance) {
    // A null from provideScheduler throws NullPointerException with the message below and is never
    // returned.
    return Preconditions.checkNotNull(instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

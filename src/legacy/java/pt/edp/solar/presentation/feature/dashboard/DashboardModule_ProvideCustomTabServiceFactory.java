/*
 * Supplies a BrowserService to Dagger. It fetches a DashboardActivity from its provider and passes
 * it to the module's provideCustomTabService, and the static create and proxy methods follow the
 * same path without an existing instance.
 */
package pt.edp.solar.presentation.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.core.BrowserService;

public final class DashboardModule_ProvideCustomTabServiceFactory implements Factory<BrowserService> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvideCustomTabServiceFactory(DashboardModule module,
      Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BrowserService get() {
    // Nothing is cached, so each get() asks the activity provider and the module again.
    return proxyProvideCustomTabService(module, activityProvider.get());
  }

  public static DashboardModule_ProvideCustomTabServiceFactory create(DashboardModule module,
      Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideCustomTabServiceFactory(module, activityProvider);
  }

  public static BrowserService proxyProvideCustomTabService(DashboardModule instance,
      DashboardActivity activity) {
    // A null from provideCustomTabService becomes a NullPointerException with this message rather
    // than a null BrowserService.
    return Preconditions.checkNotNull(instance.provideCustomTabService(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

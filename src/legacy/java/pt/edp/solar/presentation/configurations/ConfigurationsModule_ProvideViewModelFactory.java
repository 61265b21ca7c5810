/*
 * Supplies a ConfigurationsViewModel to Dagger. Each get() pulls a DashboardActivity and a
 * UseCaseUnsubscribeFromNotifications from the stored providers and hands both to the module's
 * provideViewModel. The static create and proxy methods let callers build the factory, or run the
 * provision step, without an existing instance, and the proxy rejects a null result.
 */
package pt.edp.solar.presentation.configurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.domain.usecase.notifications.UseCaseUnsubscribeFromNotifications;
import pt.edp.solar.presentation.feature.dashboard.DashboardActivity;

public final class ConfigurationsModule_ProvideViewModelFactory implements Factory<ConfigurationsViewModel> {
  private final ConfigurationsModule module;

  private final Provider<DashboardActivity> activityProvider;

  private final Provider<UseCaseUnsubscribeFromNotifications> useCaseUnsubscribeFromNotificationsProvider;

  public ConfigurationsModule_ProvideViewModelFactory(ConfigurationsModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseUnsubscribeFromNotifications> useCaseUnsubscribeFromNotificationsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.useCaseUnsubscribeFromNotificationsProvider = useCaseUnsubscribeFromNotificationsProvider;
  }

  @Override
  public ConfigurationsViewModel get() {
    // Java evaluates these arguments left to right, so the activity is fetched before the use
    // case. Nothing is cached here, so each get() asks both providers and the module again.
    return proxyProvideViewModel(module, activityProvider.get(), useCaseUnsubscribeFromNotificationsProvider.get());
  }

  public static ConfigurationsModule_ProvideViewModelFactory create(ConfigurationsModule module,
      Provider<DashboardActivity> activityProvider,
      Provider<UseCaseUnsubscribeFromNotifications> useCaseUnsubscribeFromNotificationsProvider) {
    return new ConfigurationsModule_ProvideViewModelFactory(module, activityProvider, useCaseUnsubscribeFromNotificationsProvider);
  }

  public static ConfigurationsViewModel proxyProvideViewModel(ConfigurationsModule instance,
      DashboardActivity activity,
      UseCaseUnsubscribeFromNotifications useCaseUnsubscribeFromNotifications) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, useCaseUnsubscribeFromNotifications), "Cannot return null from a non-@Nullable @Provides method");
  }
}

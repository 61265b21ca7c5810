/*
 * Builds AlertsViewModel objects from the same three dependency types that the mailbox view model
 * uses. The factory stores the providers and resolves each one on every get call. newInstance
 * performs only the construction, so a caller that already holds the three values can build the
 * view model without providers.
 */
package pt.edp.solar.presentation.feature.mailbox.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  /**
   * The providers are stored unresolved, so each get call asks them again.
   */
  private final Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider;

  private final Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public AlertsViewModel_Factory(Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider,
      Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.updateAllNotificationsProvider = updateAllNotificationsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public AlertsViewModel get() {
    // Providers are read in constructor-parameter order: list use case, update use case, house
    // manager. An exception from any of them stops the call before construction.
    return newInstance(getMessagesUseCaseProvider.get(), updateAllNotificationsProvider.get(), houseManagerProvider.get());
  }

  /**
   * create only stores the three providers. No dependency is resolved until get runs.
   */
  public static AlertsViewModel_Factory create(
      Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider,
      Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new AlertsViewModel_Factory(getMessagesUseCaseProvider, updateAllNotificationsProvider, houseManagerProvider);
  }

  public static AlertsViewModel newInstance(UseCaseGetRedyMailList getMessagesUseCase,
      UseCaseUpdateRedyMailList updateAllNotifications, HouseManager houseManager) {
    return new AlertsViewModel(getMessagesUseCase, updateAllNotifications, houseManager);
  }
}

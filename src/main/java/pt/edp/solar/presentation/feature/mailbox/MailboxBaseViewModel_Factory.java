/*
 * Builds MailboxBaseViewModel objects by taking one value from each of three stored providers and
 * passing them to the view model's constructor. create wraps the providers in a new factory. get
 * resolves them on every call. newInstance performs only the construction, so a caller that
 * already holds the three dependencies can build the view model without any providers.
 */
package pt.edp.solar.presentation.feature.mailbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetRedyMailList;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateRedyMailList;

public final class MailboxBaseViewModel_Factory implements Factory<MailboxBaseViewModel> {
  /**
   * The providers are kept unresolved, so each get call asks them again. Whether that yields a
   * fresh object or a shared one depends on how each dependency is bound.
   */
  private final Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider;

  private final Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public MailboxBaseViewModel_Factory(
      Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider,
      Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.updateAllNotificationsProvider = updateAllNotificationsProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public MailboxBaseViewModel get() {
    // Providers are read in constructor-parameter order: list use case, update use case, house
    // manager. A failure in any of them ends the call before a view model exists.
    return newInstance(getMessagesUseCaseProvider.get(), updateAllNotificationsProvider.get(), houseManagerProvider.get());
  }

  public static MailboxBaseViewModel_Factory create(
      Provider<UseCaseGetRedyMailList> getMessagesUseCaseProvider,
      Provider<UseCaseUpdateRedyMailList> updateAllNotificationsProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new MailboxBaseViewModel_Factory(getMessagesUseCaseProvider, updateAllNotificationsProvider, houseManagerProvider);
  }

  /**
   * Callers outside this factory use newInstance when they supply the dependencies themselves.
   */
  public static MailboxBaseViewModel newInstance(
      UseCaseGetRedyMailList getMessagesUseCase, UseCaseUpdateRedyMailList updateAllNotifications,
      HouseManager houseManager) {
    return new MailboxBaseViewModel(getMessagesUseCase, updateAllNotifications, houseManager);
  }
}

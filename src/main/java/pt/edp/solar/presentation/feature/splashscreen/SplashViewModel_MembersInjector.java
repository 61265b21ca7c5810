/*
 * Sets SplashViewModel's one field-injected dependency, its account manager, from a provider.
 * SplashViewModel_Factory calls the static injectAccountManager directly after construction rather
 * than creating this class.
 */
package pt.edp.solar.presentation.feature.splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public SplashViewModel_MembersInjector(Provider<AccountManagerProtocol> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new SplashViewModel_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so a second call replaces the earlier manager and a null
   * argument is stored as is.
   */
  public static void injectAccountManager(SplashViewModel instance,
      AccountManagerProtocol accountManager) {
    instance.accountManager = accountManager;
  }
}

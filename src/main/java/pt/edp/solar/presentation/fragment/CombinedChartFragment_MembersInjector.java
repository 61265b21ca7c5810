/*
 * Fills a CombinedChartFragment's accountManager field from a Dagger Provider, either through
 * injectMembers or through the static injectAccountManager.
 */
package pt.edp.solar.presentation.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.protocols.AccountManagerProtocol;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedChartFragment_MembersInjector implements MembersInjector<CombinedChartFragment> {
  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public CombinedChartFragment_MembersInjector(
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<CombinedChartFragment> create(
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new CombinedChartFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(CombinedChartFragment instance) {
    // get() runs on every injection, so whether fragments share one account manager depends on how
    // the provider is bound.
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(CombinedChartFragment instance,
      AccountManagerProtocol accountManager) {
    // Assigns the field directly, so accountManager cannot be private.
    instance.accountManager = accountManager;
  }
}

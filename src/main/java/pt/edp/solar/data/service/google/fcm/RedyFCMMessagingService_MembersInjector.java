/*
 * Fills the four manager fields of a RedyFCMMessagingService from providers handed in at
 * construction. injectMembers pulls one value from each provider, in the order house, user,
 * account, client, and writes it straight into the service's fields through the static setters.
 * Those setters can also be called on their own to set a single field without an injector
 * instance.
 */
package pt.edp.solar.data.service.google.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.client.ClientManager;
import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class RedyFCMMessagingService_MembersInjector implements MembersInjector<RedyFCMMessagingService> {
  /**
   * Each provider is asked for a value only when injectMembers runs, not when this injector is
   * built.
   */
  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<ClientManager> clientManagerProvider;

  public RedyFCMMessagingService_MembersInjector(Provider<HouseManager> houseManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ClientManager> clientManagerProvider) {
    this.houseManagerProvider = houseManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.clientManagerProvider = clientManagerProvider;
  }

  public static MembersInjector<RedyFCMMessagingService> create(
      Provider<HouseManager> houseManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<ClientManager> clientManagerProvider) {
    return new RedyFCMMessagingService_MembersInjector(houseManagerProvider, userManagerProvider, accountManagerProvider, clientManagerProvider);
  }

  @Override
  public void injectMembers(RedyFCMMessagingService instance) {
    // No null checks are made: whatever a provider returns, including null, is stored as is.
    injectHouseManager(instance, houseManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectClientManager(instance, clientManagerProvider.get());
  }

  /**
   * Writes directly to the field, so the field must be visible from this package; the other three
   * setters follow the same pattern.
   */
  public static void injectHouseManager(RedyFCMMessagingService instance,
      HouseManager houseManager) {
    instance.houseManager = houseManager;
  }

  public static void injectUserManager(RedyFCMMessagingService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAccountManager(RedyFCMMessagingService instance,
      AccountManagerProtocol accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectClientManager(RedyFCMMessagingService instance,
      ClientManager clientManager) {
    instance.clientManager = clientManager;
  }
}

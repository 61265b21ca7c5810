/*
 * Builds UseCaseChangeHouse objects from five providers: an EquipmentRepository, a HouseManager, a
 * SmartMeterManager, a UserManager and an AccountManagerProtocol. The constructor only stores the
 * providers, and nothing is fetched until get(). get() pulls one value from each provider and
 * passes them to newInstance in a fixed order that matches the UseCaseChangeHouse constructor.
 * create is a static shortcut for the constructor. newInstance lets callers that already hold all
 * five dependencies skip the providers entirely.
 */
package pt.edp.solar.domain.usecase.miscellaneous;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.manager.smartMeter.SmartMeterManager;
import pt.edp.solar.domain.manager.user.UserManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.repository.EquipmentRepository;

public final class UseCaseChangeHouse_Factory implements Factory<UseCaseChangeHouse> {
  private final Provider<EquipmentRepository> repositoryProvider;

  private final Provider<HouseManager> houseManagerProvider;

  private final Provider<SmartMeterManager> smartMeterManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public UseCaseChangeHouse_Factory(Provider<EquipmentRepository> repositoryProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.houseManagerProvider = houseManagerProvider;
    this.smartMeterManagerProvider = smartMeterManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call creates a new UseCaseChangeHouse, and the five provider get() calls run left to
   * right, so the repository is resolved first and the account manager last.
   */
  @Override
  public UseCaseChangeHouse get() {
    return newInstance(repositoryProvider.get(), houseManagerProvider.get(), smartMeterManagerProvider.get(), userManagerProvider.get(), accountManagerProvider.get());
  }

  public static UseCaseChangeHouse_Factory create(
      Provider<EquipmentRepository> repositoryProvider,
      Provider<HouseManager> houseManagerProvider,
      Provider<SmartMeterManager> smartMeterManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider) {
    return new UseCaseChangeHouse_Factory(repositoryProvider, houseManagerProvider, smartMeterManagerProvider, userManagerProvider, accountManagerProvider);
  }

  /**
   * The argument order here must track the UseCaseChangeHouse constructor, because get() relies on
   * it to route each dependency to the right parameter.
   */
  public static UseCaseChangeHouse newInstance(EquipmentRepository repository,
      HouseManager houseManager, SmartMeterManager smartMeterManager, UserManager userManager,
      AccountManagerProtocol accountManager) {
    return new UseCaseChangeHouse(repository, houseManager, smartMeterManager, userManager, accountManager);
  }
}

/*
 * Builds RegisterViewModel instances for Dagger. Ten providers are stored once, and each get call
 * reads one value from each provider and passes them to newInstance, which calls the
 * RegisterViewModel constructor. newInstance can also be called directly with ready-made
 * dependencies. Nothing is cached, so every get returns a new view model, and every dependency is
 * looked up again on that call.
 */
package pt.edp.solar.presentation.feature.autentication.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.edp.solar.domain.manager.house.HouseManager;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckRegistry;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseCheckSolarContract;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseGetCustomerDetails;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRegistry;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseRequestContact;
import pt.edp.solar.domain.usecase.usermanagement.UseCaseUpdateSolarContractEmail;
import pt.edp.solar.presentation.utils.DialContact;

/**
 * Because this class is a Dagger Factory and therefore a Provider, the graph can supply it
 * wherever a Provider<RegisterViewModel> is needed.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<UseCaseGetCustomerDetails> useCaseGetCustomerDetailsProvider;

  private final Provider<UseCaseCheckSolarContract> useCaseCheckSolarContractProvider;

  private final Provider<UseCaseUpdateSolarContractEmail> useCaseUpdateSolarContractEmailProvider;

  /**
   * This field is named for an SSO register check but holds a Provider<UseCaseCheckRegistry>.
   * Injection follows the type, not the name.
   */
  private final Provider<UseCaseCheckRegistry> useCaseCheckSSORegisterProvider;

  /**
   * Named for SSO registry, this field holds a Provider<UseCaseRegistry>.
   */
  private final Provider<UseCaseRegistry> useCaseSSORegistryProvider;

  private final Provider<UseCaseRequestContact> useCaseRequestContactProvider;

  /**
   * The type here is NewUseCaseSendActions, not UseCaseSendActions, which is what BannerViewModel
   * receives.
   */
  private final Provider<NewUseCaseSendActions> useCaseSendActionsProvider;

  private final Provider<DialContact> dialContactProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HouseManager> houseManagerProvider;

  public RegisterViewModel_Factory(
      Provider<UseCaseGetCustomerDetails> useCaseGetCustomerDetailsProvider,
      Provider<UseCaseCheckSolarContract> useCaseCheckSolarContractProvider,
      Provider<UseCaseUpdateSolarContractEmail> useCaseUpdateSolarContractEmailProvider,
      Provider<UseCaseCheckRegistry> useCaseCheckSSORegisterProvider,
      Provider<UseCaseRegistry> useCaseSSORegistryProvider,
      Provider<UseCaseRequestContact> useCaseRequestContactProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<DialContact> dialContactProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    // All ten fields are final and set only here, so the providers stay fixed for the life of the
    // factory.
    this.useCaseGetCustomerDetailsProvider = useCaseGetCustomerDetailsProvider;
    this.useCaseCheckSolarContractProvider = useCaseCheckSolarContractProvider;
    this.useCaseUpdateSolarContractEmailProvider = useCaseUpdateSolarContractEmailProvider;
    this.useCaseCheckSSORegisterProvider = useCaseCheckSSORegisterProvider;
    this.useCaseSSORegistryProvider = useCaseSSORegistryProvider;
    this.useCaseRequestContactProvider = useCaseRequestContactProvider;
    this.useCaseSendActionsProvider = useCaseSendActionsProvider;
    this.dialContactProvider = dialContactProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Arguments are passed by position and follow the RegisterViewModel constructor. Here
    // dialContact comes eighth, ahead of accountManager and houseManager, an order that differs
    // from the login factory. Each provider is asked again on every call, so unscoped dependencies
    // are recreated for each view model.
    return newInstance(useCaseGetCustomerDetailsProvider.get(), useCaseCheckSolarContractProvider.get(), useCaseUpdateSolarContractEmailProvider.get(), useCaseCheckSSORegisterProvider.get(), useCaseSSORegistryProvider.get(), useCaseRequestContactProvider.get(), useCaseSendActionsProvider.get(), dialContactProvider.get(), accountManagerProvider.get(), houseManagerProvider.get());
  }

  /**
   * This is the static entry point used when wiring the graph. It behaves the same as the public
   * constructor and takes the same argument order.
   */
  public static RegisterViewModel_Factory create(
      Provider<UseCaseGetCustomerDetails> useCaseGetCustomerDetailsProvider,
      Provider<UseCaseCheckSolarContract> useCaseCheckSolarContractProvider,
      Provider<UseCaseUpdateSolarContractEmail> useCaseUpdateSolarContractEmailProvider,
      Provider<UseCaseCheckRegistry> useCaseCheckSSORegisterProvider,
      Provider<UseCaseRegistry> useCaseSSORegistryProvider,
      Provider<UseCaseRequestContact> useCaseRequestContactProvider,
      Provider<NewUseCaseSendActions> useCaseSendActionsProvider,
      Provider<DialContact> dialContactProvider, Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    return new RegisterViewModel_Factory(useCaseGetCustomerDetailsProvider, useCaseCheckSolarContractProvider, useCaseUpdateSolarContractEmailProvider, useCaseCheckSSORegisterProvider, useCaseSSORegistryProvider, useCaseRequestContactProvider, useCaseSendActionsProvider, dialContactProvider, accountManagerProvider, houseManagerProvider);
  }

  /**
   * Only this method calls the RegisterViewModel constructor. When that constructor's parameters
   * change, this method, get, create, the constructor of this factory and the fields must change
   * together, with matching order.
   */
  public static RegisterViewModel newInstance(
      UseCaseGetCustomerDetails useCaseGetCustomerDetails,
      UseCaseCheckSolarContract useCaseCheckSolarContract,
      UseCaseUpdateSolarContractEmail useCaseUpdateSolarContractEmail,
      UseCaseCheckRegistry useCaseCheckSSORegister, UseCaseRegistry useCaseSSORegistry,
      UseCaseRequestContact useCaseRequestContact, NewUseCaseSendActions useCaseSendActions,
      DialContact dialContact, AccountManagerProtocol accountManager, HouseManager houseManager) {
    return new RegisterViewModel(useCaseGetCustomerDetails, useCaseCheckSolarContract, useCaseUpdateSolarContractEmail, useCaseCheckSSORegister, useCaseSSORegistry, useCaseRequestContact, useCaseSendActions, dialContact, accountManager, houseManager);
  }
}

/*
 * Supplies a RoutineRepositoryImpl by passing a base URL string and an AccountManagerProtocol to
 * ServicesModule.provideRxUIAPIDataRoutineClient. Both values come from providers queried on every
 * get(), base URL first, and a null repository from the module is rejected.
 */
package pt.edp.solar.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.RoutineRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;

public final class ServicesModule_ProvideRxUIAPIDataRoutineClientFactory implements Factory<RoutineRepositoryImpl> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  public ServicesModule_ProvideRxUIAPIDataRoutineClientFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RoutineRepositoryImpl get() {
    // Java evaluates the base URL argument before the account manager, so if the base URL provider
    // throws, the account manager provider is not called.
    return proxyProvideRxUIAPIDataRoutineClient(module, baseUrlProvider.get(), accountManagerProvider.get());
  }

  public static ServicesModule_ProvideRxUIAPIDataRoutineClientFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<AccountManagerProtocol> accountManagerProvider) {
    return new ServicesModule_ProvideRxUIAPIDataRoutineClientFactory(module, baseUrlProvider, accountManagerProvider);
  }

  public static RoutineRepositoryImpl proxyProvideRxUIAPIDataRoutineClient(
      ServicesModule instance, String baseUrl, AccountManagerProtocol accountManager) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxUIAPIDataRoutineClient(baseUrl, accountManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

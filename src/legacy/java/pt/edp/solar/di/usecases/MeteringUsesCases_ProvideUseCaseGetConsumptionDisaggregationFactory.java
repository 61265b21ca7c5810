/*
 * Produces UseCaseGetConsumptionDisaggregation objects by forwarding a Scheduler, an
 * AccountManagerProtocol and a MeteringRepositoryImpl to
 * provideUseCaseGetConsumptionDisaggregation on a MeteringUsesCases module. The module and
 * providers are captured at construction and queried only when get() runs. The static proxy then
 * performs the module call and guarantees a non-null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.MeteringRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.consumption.disaggregation.UseCaseGetConsumptionDisaggregation;

public final class MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory implements Factory<UseCaseGetConsumptionDisaggregation> {
  private final MeteringUsesCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  /**
   * Typed to the concrete MeteringRepositoryImpl, matching the parameter type the module method
   * takes.
   */
  private final Provider<MeteringRepositoryImpl> repositoryProvider;

  public MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCaseGetConsumptionDisaggregation get() {
    // Resolves the three providers afresh on each call and delegates. The order is scheduler,
    // account manager, then repository.
    return proxyProvideUseCaseGetConsumptionDisaggregation(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory create(
      MeteringUsesCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<MeteringRepositoryImpl> repositoryProvider) {
    return new MeteringUsesCases_ProvideUseCaseGetConsumptionDisaggregationFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  /**
   * Public static so the use case can be built directly from already resolved dependencies,
   * bypassing the providers.
   */
  public static UseCaseGetConsumptionDisaggregation proxyProvideUseCaseGetConsumptionDisaggregation(
      MeteringUsesCases instance, Scheduler scheduler,
      AccountManagerProtocol accountManagerProtocol, MeteringRepositoryImpl repositoryImpl) {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUseCaseGetConsumptionDisaggregation(scheduler, accountManagerProtocol, repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

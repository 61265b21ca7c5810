/*
 * Serves SetHeatpumpSetpoint instances through the Dagger Factory interface. The HeatpumpUseCases
 * module and the scheduler, account manager and heatpump repository providers are kept in final
 * fields. get() obtains the three dependencies and routes them through the static proxy. The proxy
 * asks the module to build the use case and throws when the module returns null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.HeatpumpRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.heatpump.SetHeatpumpSetpoint;

public final class HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory implements Factory<SetHeatpumpSetpoint> {
  private final HeatpumpUseCases module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountManagerProtocol> accountManagerProvider;

  private final Provider<HeatpumpRepositoryImpl> repositoryProvider;

  public HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.accountManagerProvider = accountManagerProvider;
    // All fields are final and assigned only here, so the same providers serve every later get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHeatpumpSetpoint get() {
    return proxyProvideUseCaseSetHeatpumpSetpoint$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
  }

  public static HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory create(
      HeatpumpUseCases module, Provider<Scheduler> schedulerProvider,
      Provider<AccountManagerProtocol> accountManagerProvider,
      Provider<HeatpumpRepositoryImpl> repositoryProvider) {
    return new HeatpumpUseCases_ProvideUseCaseSetHeatpumpSetpoint$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
  }

  public static SetHeatpumpSetpoint proxyProvideUseCaseSetHeatpumpSetpoint$android_storeRelease(
      HeatpumpUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
      HeatpumpRepositoryImpl repository) {
    // Null from the module method is turned into a NullPointerException with this message. Other
    // exceptions from the module method propagate unchanged.
    return Preconditions.checkNotNull(instance.provideUseCaseSetHeatpumpSetpoint$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

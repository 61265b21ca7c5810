/*
 * Creates UseCaseCreateZeroProductionFailureAlert objects on request. The factory keeps the
 * AlertsUsesCases module plus providers for Scheduler, AccountManagerProtocol and
 * AlertsRepositoryImpl. get fetches one value from each and forwards them to the proxy, which
 * calls provideUseCaseCreateZeroProductionAlert$android_storeRelease on the module and null-checks
 * the result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateZeroProductionFailureAlert;

/**
 * Declared as a Factory of UseCaseCreateZeroProductionFailureAlert, the type that injection sites
 * request when they use this binding.
 */
public final class AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory implements Factory<UseCaseCreateZeroProductionFailureAlert> {
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     /**
      * Holds the module and providers unchanged; every field is final, so one factory always uses
      * the same module and providers.
      */
     public AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseCreateZeroProductionFailureAlert get() {
         // Each call does three fresh provider lookups and one module call. Whether the result is
         // a shared instance depends on those providers and the module, not on this class.
         return proxyProvideUseCaseCreateZeroProductionAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseCreateZeroProductionAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseCreateZeroProductionFailureAlert proxyProvideUseCaseCreateZeroProductionAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // A null from the module method becomes a NullPointerException with the message given
         // here.
         return Preconditions.checkNotNull(instance.provideUseCaseCreateZeroProductionAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

/*
 * Supplies UseCaseCreateSignificantConsumptionIncreaseAlert objects to the injection graph. get
 * resolves a Scheduler, an AccountManagerProtocol and an AlertsRepositoryImpl from its three
 * Providers and passes them to the static proxy. The proxy calls the matching provide method on
 * the held AlertsUsesCases module and rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateSignificantConsumptionIncreaseAlert;

/**
 * Implements Dagger's Factory, so consumers see it as a Provider and obtain instances only through
 * get.
 */
public final class AlertsUsesCases_ProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory implements Factory<UseCaseCreateSignificantConsumptionIncreaseAlert> {
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     /**
      * Keeps references only; no dependency is resolved here, so provider lookups wait until the
      * first get.
      */
     public AlertsUsesCases_ProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseCreateSignificantConsumptionIncreaseAlert get() {
         // No result is cached, so two calls return whatever the module method builds from two
         // separate lookups of each provider.
         return proxyProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     /**
      * Callers that already hold the three dependencies can call this directly and skip the
      * providers. A null from the module method throws NullPointerException with the message
      * below.
      */
     public static UseCaseCreateSignificantConsumptionIncreaseAlert proxyProvideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         return Preconditions.checkNotNull(instance.provideUseCaseCreateSignificantConsumptionIncreaseAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

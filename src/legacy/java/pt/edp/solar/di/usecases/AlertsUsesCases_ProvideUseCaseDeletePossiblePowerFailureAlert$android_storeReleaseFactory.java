/*
 * Supplies UseCaseDeletePossiblePowerFailureAlert instances. The factory pairs one AlertsUsesCases
 * module with three Providers. get draws a Scheduler, an AccountManagerProtocol and an
 * AlertsRepositoryImpl from them and hands all four objects to the static proxy, which calls the
 * module's provide method and refuses a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeletePossiblePowerFailureAlert;

/**
 * Holds nothing beyond its constructor arguments, so one factory can be reused for any number of
 * get calls.
 */
public final class AlertsUsesCases_ProvideUseCaseDeletePossiblePowerFailureAlert$android_storeReleaseFactory implements Factory<UseCaseDeletePossiblePowerFailureAlert> {
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     /**
      * Account manager source, resolved second on each get.
      */
     private final Provider<AccountManagerProtocol> accountManagerProvider;

     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     /**
      * Stores the four arguments as given; no lookup runs until get.
      */
     public AlertsUsesCases_ProvideUseCaseDeletePossiblePowerFailureAlert$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseDeletePossiblePowerFailureAlert get() {
         // Lookups run on the calling thread each time; the factory adds no locking or caching
         // around them.
         return proxyProvideUseCaseDeletePossiblePowerFailureAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseDeletePossiblePowerFailureAlert$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseDeletePossiblePowerFailureAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseDeletePossiblePowerFailureAlert proxyProvideUseCaseDeletePossiblePowerFailureAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // checkNotNull returns the value unchanged when it is non-null and otherwise throws
         // NullPointerException with this message.
         return Preconditions.checkNotNull(instance.provideUseCaseDeletePossiblePowerFailureAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

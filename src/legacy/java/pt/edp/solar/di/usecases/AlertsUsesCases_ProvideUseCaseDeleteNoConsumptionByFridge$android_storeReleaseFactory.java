/*
 * Makes UseCaseDeleteNoConsumptionByFridge available for injection. get asks its Providers for a
 * Scheduler, an AccountManagerProtocol and an AlertsRepositoryImpl, in that order. It sends them
 * with the AlertsUsesCases module to the static proxy, which calls the module's provide method and
 * throws if it gets null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteNoConsumptionByFridge;

public final class AlertsUsesCases_ProvideUseCaseDeleteNoConsumptionByFridge$android_storeReleaseFactory implements Factory<UseCaseDeleteNoConsumptionByFridge> {
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     /**
      * Accepted without a null check, like the other providers, so a missing provider shows up as
      * a NullPointerException only when get dereferences it.
      */
     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     public AlertsUsesCases_ProvideUseCaseDeleteNoConsumptionByFridge$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseDeleteNoConsumptionByFridge get() {
         // A provider that throws stops the chain at that point, so later lookups and the module
         // call do not happen.
         return proxyProvideUseCaseDeleteNoConsumptionByFridge$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseDeleteNoConsumptionByFridge$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         // Allocates a new factory on every call; no instances are shared between factories.
         return new AlertsUsesCases_ProvideUseCaseDeleteNoConsumptionByFridge$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseDeleteNoConsumptionByFridge proxyProvideUseCaseDeleteNoConsumptionByFridge$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // The non-null rule is enforced here, so get and any direct proxy caller both receive
         // either a use case object or a NullPointerException.
         return Preconditions.checkNotNull(instance.provideUseCaseDeleteNoConsumptionByFridge$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

/*
 * Delivers UseCaseDeleteConsumptionOutsideEconomicPeriod to injection sites. get collects a
 * Scheduler, an AccountManagerProtocol and an AlertsRepositoryImpl from the providers passed in at
 * construction. The static proxy then calls the AlertsUsesCases provide method with them and
 * guards against a null return.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteConsumptionOutsideEconomicPeriod;

public final class AlertsUsesCases_ProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeReleaseFactory implements Factory<UseCaseDeleteConsumptionOutsideEconomicPeriod> {
     /**
      * The same module object serves every get call, so any state it holds is shared by all
      * instances this factory produces.
      */
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     /**
      * Providers rather than values are stored, so lookups happen on each get call instead of at
      * construction.
      */
     private final Provider<AccountManagerProtocol> accountManagerProvider;

     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     public AlertsUsesCases_ProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseDeleteConsumptionOutsideEconomicPeriod get() {
         return proxyProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     /**
      * Returns a new factory on each call; two create calls with the same arguments give distinct
      * but equivalent factories.
      */
     public static  AlertsUsesCases_ProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseDeleteConsumptionOutsideEconomicPeriod proxyProvideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // If instance is null, the call itself throws NullPointerException; if the module returns
         // null, checkNotNull throws one with this message.
         return Preconditions.checkNotNull(instance.provideUseCaseDeleteConsumptionOutsideEconomicPeriod$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

/*
 * Provides UseCaseDeleteEquipmentLeftTooLongAlert objects. A caller builds the factory with create
 * or the constructor, then calls get. get resolves three dependencies through Providers and passes
 * them to the static proxy, whose only work is calling the module's provide method and rejecting
 * null.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseDeleteEquipmentLeftTooLongAlert;

public final class AlertsUsesCases_ProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeReleaseFactory implements Factory<UseCaseDeleteEquipmentLeftTooLongAlert> {
     private final AlertsUsesCases module;

     /**
      * Scheduler source; a value is taken from it on every get and passed first to the module.
      */
     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     /**
      * Repository source, typed to the concrete AlertsRepositoryImpl and passed last to the
      * module.
      */
     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     public AlertsUsesCases_ProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseDeleteEquipmentLeftTooLongAlert get() {
         // Nothing from an earlier get is kept; each call runs the whole lookup-and-construct
         // chain again.
         return proxyProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     /**
      * Static and independent of any factory object, so it can build the use case from
      * dependencies already resolved; a null module result throws NullPointerException.
      */
     public static UseCaseDeleteEquipmentLeftTooLongAlert proxyProvideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         return Preconditions.checkNotNull(instance.provideUseCaseDeleteEquipmentLeftTooLongAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

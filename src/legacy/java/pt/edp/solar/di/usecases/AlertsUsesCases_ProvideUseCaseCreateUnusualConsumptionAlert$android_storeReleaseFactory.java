/*
 * Produces UseCaseCreateUnusualConsumptionAlert instances for dependency injection. A factory
 * object is built once, through create or the constructor, with the AlertsUsesCases module and
 * three Providers. Each later get resolves the scheduler, account manager and repository and
 * routes them through the static proxy to the module's provide method.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateUnusualConsumptionAlert;

public final class AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory implements Factory<UseCaseCreateUnusualConsumptionAlert> {
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     /**
      * Typed to the concrete AlertsRepositoryImpl class, which is the type the module method
      * receives.
      */
     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     public AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseCreateUnusualConsumptionAlert get() {
         // Java evaluates arguments left to right, so the scheduler is resolved first. A failure
         // there stops the account manager and repository lookups and the module call.
         return proxyProvideUseCaseCreateUnusualConsumptionAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     /**
      * Static entry point equivalent to calling the constructor; it adds no validation or caching.
      */
     public static  AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory create(
        AlertsUsesCases module, Provider<Scheduler> schedulerProvider,
        Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseCreateUnusualConsumptionAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseCreateUnusualConsumptionAlert proxyProvideUseCaseCreateUnusualConsumptionAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // The module must not return null; if it does, checkNotNull throws NullPointerException
         // instead of letting null reach an injection site.
         return Preconditions.checkNotNull(instance.provideUseCaseCreateUnusualConsumptionAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

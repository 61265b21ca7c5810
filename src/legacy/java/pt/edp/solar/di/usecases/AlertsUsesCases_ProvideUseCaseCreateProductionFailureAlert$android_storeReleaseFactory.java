/*
 * Builds a UseCaseCreateProductionFailureAlert for injection. It asks three Providers for a
 * Scheduler, an AccountManagerProtocol and an AlertsRepositoryImpl, then hands them to the provide
 * method of the AlertsUsesCases module. The instance get path and the static proxy path end in the
 * same null-checked module call, so both reject a null from the module.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.AlertsRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.alerts.UseCaseCreateProductionFailureAlert;

public final class AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory implements Factory<UseCaseCreateProductionFailureAlert> {
     /**
      * The module's provide method does the actual construction; the factory holds no other state
      * and caches nothing.
      */
     private final AlertsUsesCases module;

     private final Provider<Scheduler> schedulerProvider;

     private final Provider<AccountManagerProtocol> accountManagerProvider;

     private final Provider<AlertsRepositoryImpl> repositoryProvider;

     /**
      * Stores the module and providers as given, with no null check, so a null argument only fails
      * later, when get runs.
      */
     public AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory(AlertsUsesCases module,
        Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         this.module = module;
         this.schedulerProvider = schedulerProvider;
         this.accountManagerProvider = accountManagerProvider;
         this.repositoryProvider = repositoryProvider;
     }

     @Override
    public UseCaseCreateProductionFailureAlert get() {
         // Dependencies are pulled in argument order, scheduler then account manager then
         // repository, on every call. Each get therefore calls the module method again rather than
         // reusing an earlier result.
         return proxyProvideUseCaseCreateProductionFailureAlert$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
     }

     public static  AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory create(AlertsUsesCases module,
        Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider,
        Provider<AlertsRepositoryImpl> repositoryProvider) {
         return new AlertsUsesCases_ProvideUseCaseCreateProductionFailureAlert$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
     }

     public static UseCaseCreateProductionFailureAlert proxyProvideUseCaseCreateProductionFailureAlert$android_storeRelease(
        AlertsUsesCases instance, Scheduler scheduler, AccountManagerProtocol accountManager,
        AlertsRepositoryImpl repository) {
         // Preconditions.checkNotNull throws a NullPointerException with this message if the
         // module returns null; a null instance fails earlier with a plain NullPointerException.
         return Preconditions.checkNotNull(instance.provideUseCaseCreateProductionFailureAlert$android_storeRelease(scheduler, accountManager, repository), "Cannot return null from a non-@Nullable @Provides method");
     }
 }

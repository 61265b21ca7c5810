/*
 * Supplies SetWaterHeaterHolidaysMode to the dependency graph. It uses three providers, a
 * scheduler, an account manager and a water-heater repository, and no mapper, unlike the two
 * water-heater getters. The module and providers are stored by the constructor or by create. get()
 * resolves the providers and calls the static proxy method, which invokes the module's provide
 * method and refuses a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.waterheater.SetWaterHeaterHolidaysMode;

public final class WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory implements Factory<SetWaterHeaterHolidaysMode> {
    /**
     * The module whose provide method receives the resolved scheduler, account manager and
     * repository and builds the use case.
     */
    private final WaterHeaterUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<WaterHeaterRepositoryImpl> repositoryProvider;

    public WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetWaterHeaterHolidaysMode get() {
        // Providers are asked again on every call, in the order scheduler, account manager,
        // repository, so each get() runs the module method anew.
        return proxyProvideUseCaseSetWaterHeaterHolidaysMode$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get());
    }

    public static WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory create(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider) {
        // Equivalent to the constructor; it holds the providers unresolved until get() is called.
        return new WaterHeaterUseCases_ProvideUseCaseSetWaterHeaterHolidaysMode$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider);
    }

    public static SetWaterHeaterHolidaysMode proxyProvideUseCaseSetWaterHeaterHolidaysMode$android_storeRelease(WaterHeaterUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, WaterHeaterRepositoryImpl repository) {
        // A null return from the module makes checkNotNull throw a NullPointerException with this
        // message, so no null is handed out.
        return Preconditions.checkNotNull(instance.provideUseCaseSetWaterHeaterHolidaysMode$android_storeRelease(scheduler, accountManagerProtocol, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

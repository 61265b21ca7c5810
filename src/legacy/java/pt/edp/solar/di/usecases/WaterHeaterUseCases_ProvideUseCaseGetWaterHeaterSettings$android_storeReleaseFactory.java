/*
 * Supplies GetWaterHeaterSettings through Dagger's Factory interface. It takes four providers: a
 * scheduler, an account manager, a water-heater repository and a WaterHeaterMapper. The module and
 * these providers are stored at construction or through create. get() resolves the providers and
 * delegates to the static proxy method. That method invokes the module's provide method and
 * rejects a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterSettings;

public final class WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory implements Factory<GetWaterHeaterSettings> {
    /**
     * Receiver of the provide call; the construction logic for the use case lives there, not in
     * this factory.
     */
    private final WaterHeaterUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<WaterHeaterRepositoryImpl> repositoryProvider;

    /**
     * Supplies the mapper handed to the module as the last argument.
     */
    private final Provider<WaterHeaterMapper> mapperProvider;

    public WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider, Provider<WaterHeaterMapper> mapperProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetWaterHeaterSettings get() {
        // Each get() resolves the scheduler, account manager, repository and mapper providers
        // afresh, left to right, and calls the module again, with no caching here.
        return proxyProvideUseCaseGetWaterHeaterSettings$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }

    public static WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory create(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider, Provider<WaterHeaterMapper> mapperProvider) {
        // Only stores the module and providers; no provider is called until get().
        return new WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterSettings$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
    }

    public static GetWaterHeaterSettings proxyProvideUseCaseGetWaterHeaterSettings$android_storeRelease(WaterHeaterUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, WaterHeaterRepositoryImpl repository, WaterHeaterMapper mapper) {
        // If the module returns null, Preconditions throws a NullPointerException with this
        // message rather than passing null into the graph.
        return Preconditions.checkNotNull(instance.provideUseCaseGetWaterHeaterSettings$android_storeRelease(scheduler, accountManagerProtocol, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

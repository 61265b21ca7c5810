/*
 * Supplies GetWaterHeaterRealtime to Dagger. Unlike the repository-only factories, it carries a
 * fourth dependency, a WaterHeaterMapper, alongside the scheduler, account manager and
 * water-heater repository. The constructor or create stores the module and the four providers.
 * get() resolves them and passes them to the static proxy method. That method calls the module's
 * provide method and throws on a null result.
 */
package pt.edp.solar.di.usecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.edp.solar.data.mapper.WaterHeaterMapper;
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl;
import pt.edp.solar.domain.protocols.AccountManagerProtocol;
import pt.edp.solar.domain.scheduler.Scheduler;
import pt.edp.solar.domain.usecase.waterheater.GetWaterHeaterRealtime;

public final class WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory implements Factory<GetWaterHeaterRealtime> {
    /**
     * The module whose provide method receives all four resolved dependencies and builds the use
     * case.
     */
    private final WaterHeaterUseCases module;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AccountManagerProtocol> accountManagerProvider;

    private final Provider<WaterHeaterRepositoryImpl> repositoryProvider;

    /**
     * Fourth provider, resolved after the repository and passed last to the module method.
     */
    private final Provider<WaterHeaterMapper> mapperProvider;

    public WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider, Provider<WaterHeaterMapper> mapperProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public GetWaterHeaterRealtime get() {
        // All four providers are re-queried on each call in argument order, scheduler, account
        // manager, repository and mapper, so reuse depends only on the providers and the module.
        return proxyProvideUseCaseGetWaterHeaterRealtime$android_storeRelease(module, schedulerProvider.get(), accountManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }

    public static WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory create(WaterHeaterUseCases module, Provider<Scheduler> schedulerProvider, Provider<AccountManagerProtocol> accountManagerProvider, Provider<WaterHeaterRepositoryImpl> repositoryProvider, Provider<WaterHeaterMapper> mapperProvider) {
        // Equivalent to the constructor; the providers are stored unresolved and nothing is
        // fetched until get() runs.
        return new WaterHeaterUseCases_ProvideUseCaseGetWaterHeaterRealtime$android_storeReleaseFactory(module, schedulerProvider, accountManagerProvider, repositoryProvider, mapperProvider);
    }

    public static GetWaterHeaterRealtime proxyProvideUseCaseGetWaterHeaterRealtime$android_storeRelease(WaterHeaterUseCases instance, Scheduler scheduler, AccountManagerProtocol accountManagerProtocol, WaterHeaterRepositoryImpl repository, WaterHeaterMapper mapper) {
        // checkNotNull converts a null from the module into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideUseCaseGetWaterHeaterRealtime$android_storeRelease(scheduler, accountManagerProtocol, repository, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}

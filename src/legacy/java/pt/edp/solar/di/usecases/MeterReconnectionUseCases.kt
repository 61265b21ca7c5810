/*
 * Binds GetWifiNetworksUseCase and SetNetworkLoginUseCase for Dagger. Both are built from the
 * scheduler, the account manager and the concrete MeterRepositoryImpl that the graph must provide.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.MeterRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.meterreconnecting.GetWifiNetworksUseCase
import pt.edp.solar.domain.usecase.meterreconnecting.SetNetworkLoginUseCase

@Module
internal class MeterReconnectionUseCases {

    /**
     * This method is unscoped, so every request for the use case builds a new instance around
     * whatever dependencies the graph returns.
     */
    @Provides
    internal fun provideGetWifiNetworksUseCase(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeterRepositoryImpl
    ) = GetWifiNetworksUseCase(scheduler, accountManager, repository)

    @Provides
    internal fun provideSetNetworkLoginUseCase(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: MeterRepositoryImpl
    ) = SetNetworkLoginUseCase(scheduler, accountManager, repository)
}

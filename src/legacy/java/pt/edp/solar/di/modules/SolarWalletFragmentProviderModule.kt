/*
 * Builds a new UseCaseGetSolarWallet on each request from the scheduler, the account manager and
 * the concrete SolarWalletRepositoryImpl; internal limits the provider method to this Kotlin
 * module.
 */
package pt.edp.solar.di.modules

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.SolarWalletRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.solarwallet.UseCaseGetSolarWallet

@Module
class SolarWalletFragmentProviderModule {

    @Provides
    internal fun provideUseCaseGetSolarWalletInfo(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: SolarWalletRepositoryImpl) =
            UseCaseGetSolarWallet(scheduler, accountManager, repository)
}

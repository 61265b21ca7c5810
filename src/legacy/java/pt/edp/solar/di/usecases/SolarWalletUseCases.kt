/*
 * Supplies UseCaseHasSolarWalletData to Dagger by passing a Scheduler, an AccountManagerProtocol
 * and a SolarWalletRepositoryImpl positionally to its constructor.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseHasSolarWalletData

@Module
class SolarWalletUseCases {
    /**
     * Unscoped, so each request gets a new instance.
     */
    @Provides
    internal fun provideUseCaseHasSolarWalletData(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: SolarWalletRepositoryImpl): UseCaseHasSolarWalletData {
        return UseCaseHasSolarWalletData(scheduler, accountManager, repository)
    }
}

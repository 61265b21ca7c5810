/*
 * Supplies Dagger bindings for four house use cases: getting and saving the house
 * characterization, and getting and setting authorizations. All four take the same scheduler,
 * account manager and HouseManagementRepositoryImpl, passed positionally. If any of those
 * constructors changes its parameter order, the matching call here must change with it.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.HouseManagementRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.house.characterization.UseCaseGetHouseCharacterization
import pt.edp.solar.domain.usecase.house.characterization.UseCaseSaveHouseCharacterization
import pt.edp.solar.domain.usecase.house.edit.UseCaseGetAuthorizations
import pt.edp.solar.domain.usecase.house.edit.UseCaseSetAuthorization

@Module
internal class HouseManagementUseCases {

    @Provides
    internal fun provideUseCaseGetHouseCharacterization(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HouseManagementRepositoryImpl
    ) = UseCaseGetHouseCharacterization(scheduler, accountManager, repository)

    @Provides
    internal fun provideUseCaseSaveHouseCharacterization(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HouseManagementRepositoryImpl
    ) = UseCaseSaveHouseCharacterization(scheduler, accountManager, repository)

    /**
     * The graph may hold only one provider per return type. Another method returning
     * UseCaseGetAuthorizations in any installed module would make Dagger report a duplicate
     * binding.
     */
    @Provides
    internal fun provideUseCaseGetAuthorizations(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HouseManagementRepositoryImpl
    ) = UseCaseGetAuthorizations(scheduler, accountManager, repository)

    @Provides
    internal fun provideUseCaseSetAuthorization(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: HouseManagementRepositoryImpl
    ) = UseCaseSetAuthorization(scheduler, accountManager, repository)
}

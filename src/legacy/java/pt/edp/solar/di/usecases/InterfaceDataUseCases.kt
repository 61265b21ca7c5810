/*
 * Provides Dagger bindings for the two interface-data use cases, module state variables and
 * categories. Each is built from the scheduler, the account manager and InterfaceRepositoryImpl.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides

import pt.edp.solar.data.repository.InterfaceRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetCategories
import pt.edp.solar.domain.usecase.interfacedata.UseCaseGetModulesStateVariables

@Module
internal class InterfaceDataUseCases {

    /**
     * These functions use default public visibility, but as members of an internal class they are
     * not reachable outside this Kotlin module.
     */
    @Provides
    fun provideUseCaseGetModulesStateVariables(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: InterfaceRepositoryImpl,
    ) = UseCaseGetModulesStateVariables(scheduler, accountManager, repository)

    @Provides
    fun provideUseCaseGetCategories(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: InterfaceRepositoryImpl,
    ) = UseCaseGetCategories(scheduler, accountManager, repository)

}

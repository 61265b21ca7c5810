/*
 * Registers five use cases that all draw on one StructureRepositoryImpl along with a Scheduler and
 * an AccountManagerProtocol, each built by a single positional constructor call. The providers
 * share no state and need no call order, and because they are unscoped, each runs whenever its
 * type is injected.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.StructureRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.banner.UseCaseGetBanners
import pt.edp.solar.domain.usecase.banner.UseCaseUpdateBanners
import pt.edp.solar.domain.usecase.miscellaneous.NewUseCaseSendActions
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseGetStructure
import pt.edp.solar.domain.usecase.miscellaneous.UseCaseSendActions

@Module()
class StructureUseCases {
    /**
     * Arguments go by position and must match the constructor's parameter order; the three types
     * differ, so a mismatch fails to compile rather than passing the wrong values.
     */
    @Provides
    internal fun provideUseCaseGetStructure(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) : UseCaseGetStructure {
        return UseCaseGetStructure(scheduler, accountManager, repository)
    }

    @Provides
    internal fun provideUseCaseGetBanners(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) : UseCaseGetBanners {
        return UseCaseGetBanners(scheduler, accountManager, repository)
    }

    @Provides
    internal fun provideUseCaseUpdateBanners(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) : UseCaseUpdateBanners {
        return UseCaseUpdateBanners(scheduler, accountManager, repository)
    }

    @Provides
    internal fun provideUseCaseSendActions(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) : UseCaseSendActions {
        return UseCaseSendActions(scheduler, accountManager, repository)
    }

    /**
     * NewUseCaseSendActions is a separate type from UseCaseSendActions, so both bindings coexist
     * and a consumer picks one by the type it injects.
     */
    @Provides
    internal fun provideNewUseCaseSendActions(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: StructureRepositoryImpl) : NewUseCaseSendActions {
        return NewUseCaseSendActions(scheduler, accountManager, repository)
    }
}

/*
 * Registers the routine use cases with Dagger. Every provider builds its use case from the same
 * three graph dependencies, a Scheduler, an AccountManagerProtocol and a RoutineRepositoryImpl,
 * passed in that order. No method has a scope annotation, so each injection creates a new use
 * case; any sharing of the repository between them comes from that class's own binding.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.RoutineRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.routines.UseCaseCreateRoutine
import pt.edp.solar.domain.usecase.routines.UseCaseDeleteRoutine
import pt.edp.solar.domain.usecase.routines.UseCaseExecuteRoutine
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutine
import pt.edp.solar.domain.usecase.routines.UseCaseGetRoutines
import pt.edp.solar.domain.usecase.routines.UseCaseUpdateRoutine

@Module
class RoutinesUseCases {

    @Provides
    fun provideUseCaseGetRoutines(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseGetRoutines {
        return UseCaseGetRoutines(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseGetRoutine(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseGetRoutine {
        return UseCaseGetRoutine(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseExecuteRoutine(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseExecuteRoutine {
        return UseCaseExecuteRoutine(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseCreateRoutine(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseCreateRoutine {
        return UseCaseCreateRoutine(scheduler, accountManager, repository)
    }

    @Provides
    fun provideUseCaseUpdateRoutine(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseUpdateRoutine {
        return UseCaseUpdateRoutine(scheduler, accountManager, repository)
    }

    /**
     * Create, update and delete are bound the same way as the read use cases, so any change they
     * make goes through the repository instance they receive, not through state held in this
     * module.
     */
    @Provides
    fun provideUseCaseDeleteRoutine(
        scheduler: Scheduler,
        accountManager: AccountManagerProtocol,
        repository: RoutineRepositoryImpl
    ): UseCaseDeleteRoutine {
        return UseCaseDeleteRoutine(scheduler, accountManager, repository)
    }
}

/*
 * Provides two tips use cases, each built from a Scheduler, an AccountManagerProtocol and a
 * TipsRepositoryImpl that Dagger resolves from the component.
 */
package pt.edp.solar.di.usecases

import dagger.Module
import dagger.Provides
import pt.edp.solar.data.repository.TipsRepositoryImpl
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.tips.UseCaseGetRedyTips
import pt.edp.solar.domain.usecase.tips.UseCaseRequestRedyOptimization

@Module
class TipsUseCaseModule {
    @Provides
    fun provideGetRedyTipsUseCase(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: TipsRepositoryImpl) : UseCaseGetRedyTips {
        return UseCaseGetRedyTips(scheduler, accountManager, repository)
    }

    /**
     * The lowercase c in Usecase appears only in the method name; Dagger binds by the returned
     * UseCaseRequestRedyOptimization type.
     */
    @Provides
    fun provideRequestRedyOptimizationUsecase(scheduler: Scheduler, accountManager: AccountManagerProtocol, repository: TipsRepositoryImpl) : UseCaseRequestRedyOptimization {
        return UseCaseRequestRedyOptimization(scheduler, accountManager, repository)
    }
}

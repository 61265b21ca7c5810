/*
 * Sends a budget control configuration for a house to the alerts repository, using the body built
 * from the input DTO, and emits the repository's string result.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.BudgetControlInputDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseConfigureBudgetControl(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<String, BudgetControlInputDTO>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: BudgetControlInputDTO): Observable<String> {
        // Any error is replaced by a single empty string, so subscribers never get an error event
        // and must treat "" as failure.
        return repository.configBudgetControl(params.housedId, params.buildBody())
            .onErrorResumeNext(Observable.just(""))
    }
}

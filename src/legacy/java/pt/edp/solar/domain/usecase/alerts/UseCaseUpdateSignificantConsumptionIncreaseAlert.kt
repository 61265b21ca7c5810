/*
 * Updates a significant-consumption-increase alert from one input model that carries both
 * identifiers and the body, and emits the repository's Boolean result to subscribers of the base
 * interactor.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.UpdateSignificantConsumptionIncrease
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseUpdateSignificantConsumptionIncreaseAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, UpdateSignificantConsumptionIncrease>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: UpdateSignificantConsumptionIncrease): Observable<Boolean> {
        // The arguments follow the repository's order: housedId, then alertId, then body. The
        // onErrorResumeNext call turns any error into one false emission followed by completion.
        return repository.updateSignificantConsumptionIncrease(
            params.housedId,
            params.alertId,
            params.body
        ).onErrorResumeNext(Observable.just(false))
    }
}

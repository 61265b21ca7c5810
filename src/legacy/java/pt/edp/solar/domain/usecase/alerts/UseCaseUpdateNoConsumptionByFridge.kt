/*
 * Sends an update for a no-consumption-by-fridge alert, taking its identifiers and request body
 * from one input model, and emits the repository's Boolean outcome.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.UpdateNoConsumptionByFridgeInputModel
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseUpdateNoConsumptionByFridge(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, UpdateNoConsumptionByFridgeInputModel>(
    scheduler,
    dataManager
) {

    override fun buildUseCaseObservable(params: UpdateNoConsumptionByFridgeInputModel): Observable<Boolean> {
        // The values housedId, alertId and body are forwarded in that order. Any failure in the
        // repository call becomes a single false, which callers cannot tell apart from a false
        // reply.
        return repository.updateNoConsumptionByFridge(params.housedId, params.alertId, params.body)
            .onErrorResumeNext(Observable.just(false))
    }
}

/*
 * Creates a no-consumption-by-fridge alert for the given house and passes the repository's Boolean
 * straight through.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.NewNoConsumptionByFridgeInputModel
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseCreateNoConsumptionByFridge(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<Boolean, NewNoConsumptionByFridgeInputModel>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: NewNoConsumptionByFridgeInputModel): Observable<Boolean> {
        // Errors are turned into a single false, so subscribers get the same value for a rejected
        // request as for a failed call.
        return repository.createNoConsumptionByFridge(
            params.housedId, params.body
        ).onErrorResumeNext(Observable.just(false))
    }
}

/*
 * Creates a significant-consumption-increase alert for the given house and emits the repository's
 * Boolean result.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.NewSignificantConsumptionIncrease
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseCreateSignificantConsumptionIncreaseAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<Boolean, NewSignificantConsumptionIncrease>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: NewSignificantConsumptionIncrease): Observable<Boolean> {
        // Any error is replaced by false, so this observable never terminates with an error and
        // callers only see a true or false outcome.
        return repository.createSignificantConsumptionIncrease(params.housedId, params.body)
            .onErrorResumeNext(Observable.just(false))
    }
}

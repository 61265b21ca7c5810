/*
 * Deletes a significant-consumption-increase alert through the alerts repository, forwarding the
 * Boolean outcome to whoever subscribes through the base interactor.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteSignificantConsumptionIncreaseAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // Errors from the repository never reach subscribers as onError. They become one false
        // value, so a failure looks the same as an unsuccessful delete.
        return repository.deleteSignificantConsumptionIncrease(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

/*
 * Deletes a possible-power-failure alert by calling the repository's device-disconnection delete,
 * and emits the Boolean it returns to the base interactor's subscribers.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeletePossiblePowerFailureAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // Swapping the pair's values would pass the identifiers in the wrong order. A failed call
        // is reported as false, the same value as a negative reply.
        return repository.deleteDeviceDisconnection(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

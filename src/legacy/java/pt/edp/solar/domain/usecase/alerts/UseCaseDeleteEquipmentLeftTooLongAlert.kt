/*
 * Deletes an equipment-left-on-too-long alert and emits the repository's Boolean result.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteEquipmentLeftTooLongAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // The pair's first and second values are passed in that order to the repository, and any
        // error is turned into a single false.
        return repository.deleteEquipmentLeftOnTooLong(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

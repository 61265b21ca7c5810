/*
 * Deletes an unusual-consumption alert by calling the repository's unusual week-hour consumption
 * delete, and emits the returned Boolean to the base interactor's subscribers.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteUnusualConsumptionAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // Both pair values are forwarded in order. If the repository signals an error, the stream
        // switches to a single false and completes normally.
        return repository.deleteUnusualWeekHourConsumption(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

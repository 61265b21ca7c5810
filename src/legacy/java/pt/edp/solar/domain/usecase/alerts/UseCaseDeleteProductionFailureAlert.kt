/*
 * Deletes a production-failure alert through the repository's no-production delete call, and emits
 * the repository's Boolean outcome to the base interactor's subscribers.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteProductionFailureAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // params.first is passed before params.second. The onErrorResumeNext fallback replaces any
        // upstream error with a single false emission and then completes.
        return repository.deleteNoProduction(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

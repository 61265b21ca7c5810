/*
 * Deletes a no-consumption-by-fridge alert through the alerts repository and passes the
 * repository's Boolean result on to subscribers of the base interactor.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteNoConsumptionByFridge(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // The first and second values of the pair go to the repository in that order. On any
        // error, the stream emits a single false and completes instead of failing.
        return repository.deleteNoConsumptionByFridge(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

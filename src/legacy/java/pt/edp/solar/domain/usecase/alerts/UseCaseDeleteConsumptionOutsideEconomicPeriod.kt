/*
 * Deletes a consumption-outside-economic-period entry and emits the repository's Boolean result.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteConsumptionOutsideEconomicPeriod(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // The pair's first value is passed as the first argument and its second value as the
        // second argument. Errors become false.
        return repository.deleteConsumptionOutsideEconomicPeriod(params.first, params.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

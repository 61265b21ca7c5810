/*
 * Loads the alerts for a pair of identifiers from the repository and emits only the nested
 * house-alerts DTO from each response.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository,
) : BaseObservableInteractor<HouseAlertsDTO, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Pair<String, String>): Observable<HouseAlertsDTO> {
        // Errors, including one thrown inside this map (RxJava 2 also rejects a null result), are
        // replaced by a default-constructed HouseAlertsDTO. Subscribers therefore get a value, not
        // an error.
        return repository.getAlerts(params.first, params.second).map {
            it.houseAlertsDTO
        }.onErrorResumeNext(Observable.just(HouseAlertsDTO()))
    }
}

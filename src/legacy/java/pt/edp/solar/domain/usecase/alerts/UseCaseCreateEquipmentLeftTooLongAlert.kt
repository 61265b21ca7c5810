/*
 * Creates an equipment-left-on-too-long alert for the given house and emits the repository's
 * string result unchanged on success.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.BaseHouseAlertTypeInputDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseCreateEquipmentLeftTooLongAlert(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<String, BaseHouseAlertTypeInputDTO>(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: BaseHouseAlertTypeInputDTO): Observable<String> {
        // A repository error is swapped for one empty string, so callers see "" instead of an
        // error and must check for it themselves.
        return repository.createEquipmentLeftOnTooLong(params.housedId, params.body)
            .onErrorResumeNext(Observable.just(""))
    }
}

/*
 * Creates a consumption-outside-economic-period alert for a house and reduces the repository's
 * reply to a success flag.
 */
package pt.edp.solar.domain.usecase.alerts

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.inputs.NewConsumptionOutsideEconomicPeriodInputModel
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseCreateConsumptionOutsideEconomicPeriod(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: AlertsRepository
) : BaseObservableInteractor<Boolean, NewConsumptionOutsideEconomicPeriodInputModel>(
    scheduler,
    dataManager
) {

    override fun buildUseCaseObservable(params: NewConsumptionOutsideEconomicPeriodInputModel): Observable<Boolean> {
        // A non-empty reply maps to true and an empty one to false. An error also becomes false,
        // so false cannot tell a failed call apart from an empty reply.
        return repository.createConsumptionOutsideEconomicPeriod(
            params.housedId,
            params.body
        ).map { it.isNotEmpty() }.onErrorResumeNext(Observable.just(false))
    }
}

/*
 * Deletes a device's low-tariff schedule rule and reports success as a Boolean stream; the untyped
 * entry point casts its argument and delegates to the typed builder.
 */
package pt.edp.solar.domain.usecase.rule

import io.reactivex.Observable

import kotlin.Pair

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteScheduleLowTariffRule(scheduler: Scheduler,
                                         dataManager: AccountManagerProtocol,
                                         private val repository: RuleRepository) : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        return buildUseCaseObservable(params as Pair<String, String>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        // An error from the repository is replaced by one false value followed by completion, so
        // subscribers never get onError.
        return repository.deleteDeviceScheduleLowTariffRule(params.first, params.second)
                .onErrorResumeNext(Observable.just(false))
    }
}

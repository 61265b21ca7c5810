/*
 * Deletes a device's stand-by killer schedule rule through the repository and reports the outcome
 * as a Boolean stream, with the untyped override casting its argument before delegating.
 */
package pt.edp.solar.domain.usecase.rule

import io.reactivex.Observable

import kotlin.Pair

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RuleRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteScheduleStandByKillerRule (scheduler: Scheduler,
                                              dataManager: AccountManagerProtocol,
                                              private val repository: RuleRepository) : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        // Any argument that is not a Pair, null included, makes this cast throw before any
        // observable is built.
        return buildUseCaseObservable(params as Pair<String, String>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, String>): Observable<Boolean> {
        return repository.deleteDeviceScheduleStandByKillerRule(params.first, params.second)
                .onErrorResumeNext(Observable.just(false))
    }
}

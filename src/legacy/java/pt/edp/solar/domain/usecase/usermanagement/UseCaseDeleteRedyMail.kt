/*
 * Deletes a stored mail record for the two given strings and reduces the repository's response to
 * a Boolean.
 */
package pt.edp.solar.domain.usecase.usermanagement

import io.reactivex.Observable

import kotlin.Pair

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteRedyMail
(scheduler: Scheduler,
 dataManager: AccountManagerProtocol,
 private val repository: UserManagementRepository) : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        return buildUseCaseObservable(params as Pair<String, String>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, String>) : Observable<Boolean>{
        // Each item the repository emits becomes true, so the response content itself is
        // discarded; an error becomes a single false instead.
        return repository.deleteRedyMail(params.first, params.second)
                .map { true }
                .onErrorResumeNext(Observable.just(false))

    }
}

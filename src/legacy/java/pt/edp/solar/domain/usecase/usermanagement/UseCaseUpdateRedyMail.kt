/*
 * Updates a mail record by sending a JSON body to the repository and reports success as a Boolean
 * stream.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject

import io.reactivex.Observable

import kotlin.Pair

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseUpdateRedyMail
(scheduler: Scheduler,
 dataManager: AccountManagerProtocol,
 private val repository: UserManagementRepository) : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        // The argument must be Pair(first, Pair(second, JsonObject)); the JSON body is passed
        // last.
        return buildUseCaseObservable(params as Pair<String, Pair<String, JsonObject>>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, Pair<String, JsonObject>>) : Observable<Boolean>{
        // Every repository emission maps to true and any error to a single false, so the update
        // response is discarded.
        return repository.updateRedyMail(params.first, params.second.first, params.second.second)
                .map { true }
                .onErrorResumeNext(Observable.just(false))

    }
}

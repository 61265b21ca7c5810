/*
 * Updates a victory record from a JSON body and collapses the repository's reply into true on
 * emission or false on error.
 */
package pt.edp.solar.domain.usecase.usermanagement

import com.google.gson.JsonObject

import io.reactivex.Observable

import kotlin.Pair

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseUpdateRedyVictory
(scheduler: Scheduler,
 dataManager: AccountManagerProtocol,
 private val repository: UserManagementRepository) : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        return buildUseCaseObservable(params as Pair<String, Pair<String, JsonObject>>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, Pair<String, JsonObject>>) : Observable<Boolean>{
        // Only the outer Pair is checked by the cast; a second element that is not a Pair of
        // String and JsonObject fails when unpacked here.
        return repository.updateRedyVictory(params.first, params.second.first, params.second.second)
                .map { true }
                .onErrorResumeNext(Observable.just(false))

    }
}

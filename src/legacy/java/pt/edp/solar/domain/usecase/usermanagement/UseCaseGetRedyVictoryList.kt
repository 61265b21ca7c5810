/*
 * Fetches a VictoryList with four string arguments packed as nested pairs, which the typed builder
 * unpacks in order before calling the repository.
 */
package pt.edp.solar.domain.usecase.usermanagement

import io.reactivex.Observable

import kotlin.Pair

import pt.com.calrozo.solar.remote.model.dto.aws.victories.VictoryList
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetRedyVictoryList
(scheduler: Scheduler, dataManager: AccountManagerProtocol, private val repository: UserManagementRepository)
    : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        // The cast checks only the outer Pair; an inner value of the wrong shape fails later, when
        // it is unpacked.
        return buildUseCaseObservable(params as Pair<String, Pair<String, Pair<String, String>>>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, Pair<String, Pair<String, String>>>): Observable<VictoryList> {
        // Pair("a", Pair("b", Pair("c", "d"))) reaches the repository as a, b, c, d, and an error
        // yields a default-constructed VictoryList instead.
        return repository.getRedyVictoryList(params.first, params.second.first, params.second.second.first, params.second.second.second)
                .map { it }
                .onErrorResumeNext(Observable.just(VictoryList()))
    }
}

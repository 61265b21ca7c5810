/*
 * Fetches one Victory from the repository using the two strings of the pair, in order, and hides
 * failures from subscribers.
 */
package pt.edp.solar.domain.usecase.usermanagement

import io.reactivex.Observable

import kotlin.Pair

import pt.com.calrozo.solar.remote.model.dto.aws.victories.Victory
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetRedyVictory
(scheduler: Scheduler, dataManager: AccountManagerProtocol, private val repository: UserManagementRepository)
    : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        return buildUseCaseObservable(params as Pair<String, String>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, String>): Observable<Victory> {
        // A repository error is turned into a default-constructed Victory followed by completion,
        // so callers must tell failure apart from data by the object's contents.
        return repository.getRedyVictory(params.first, params.second)
                .map { it }
                .onErrorResumeNext(Observable.just(Victory()))
    }
}

/*
 * Fetches a mail record as a MailDTO, passing the two pair values to the repository in order and
 * never letting an error reach the subscriber.
 */
package pt.edp.solar.domain.usecase.usermanagement

import io.reactivex.Observable

import kotlin.Pair

import pt.com.calrozo.solar.remote.model.dto.aws.mail.MailDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.UserManagementRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetRedyMail
(scheduler: Scheduler, dataManager: AccountManagerProtocol, private val repository: UserManagementRepository)
    : BaseObservableInteractor(scheduler, dataManager) {

    override fun buildUseCaseObservable(params: Any?): Observable<*> {
        return buildUseCaseObservable(params as Pair<String, String>)
    }

    protected fun buildUseCaseObservable(params: Pair<String, String>): Observable<MailDTO> {
        // On failure a freshly constructed MailDTO is emitted instead, so callers receive a
        // default object rather than an error signal.
        return repository.getRedyMail(params.first, params.second)
                .map { it }
                .onErrorResumeNext(Observable.just(MailDTO()))
    }
}

/*
 * Wraps device registration for a push token as an observable interactor with a String parameter
 * and a Boolean result.
 */
package pt.edp.solar.domain.usecase.notifications

import io.reactivex.Observable
import pt.com.calrozo.solar.contract.UserManagementDataSource
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class NewUseCaseSubscribeToNotifications(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val mBaseService: UserManagementDataSource
) : BaseObservableInteractor<Boolean, String>(scheduler, dataManager) {

    /**
     * A normal emission from deviceRegistration passes through unchanged. On failure the
     * subscriber gets a single false and then completion, never onError, so it cannot tell a
     * failure from a service that returned false.
     */
    override fun buildUseCaseObservable(token: String): Observable<Boolean> {
        // Registration failures are reported as "not registered" instead of an error
        return mBaseService.deviceRegistration(token).onErrorResumeNext(Observable.just(false))
    }
}

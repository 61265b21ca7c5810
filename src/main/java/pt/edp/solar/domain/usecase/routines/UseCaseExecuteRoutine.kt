/*
 * Runs a routine by passing both strings of the input pair, in order, to
 * RoutineRepository.executeRoutine and relaying its Boolean result.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseExecuteRoutine(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<Boolean, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(pair: Pair<String, String>): Observable<Boolean> {
        // Errors become a single false item, so the subscriber never gets onError from this chain.
        return repository.executeRoutine(pair.first, pair.second)
            .onErrorResumeNext(Observable.just(false))
    }
}

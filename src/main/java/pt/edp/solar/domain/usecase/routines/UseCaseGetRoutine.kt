/*
 * Fetches one routine by passing the two strings of the input pair, first then second, to
 * RoutineRepository.getRoutine and relaying the RoutineDTO it emits.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetRoutine(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<RoutineDTO, Pair<String, String>>(scheduler, dataManager) {

    override fun buildUseCaseObservable(pair: Pair<String, String>): Observable<RoutineDTO> {
        // On error a RoutineDTO built with no arguments is emitted instead, so failure looks like
        // a default-constructed routine rather than an onError signal.
        return repository.getRoutine(pair.first, pair.second)
            .onErrorResumeNext(Observable.just(RoutineDTO()))
    }

}

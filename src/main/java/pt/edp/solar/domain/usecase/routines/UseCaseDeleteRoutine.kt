/*
 * Deletes a routine by passing the given RoutineDTO to RoutineRepository.deleteRoutine and
 * relaying the Boolean it emits.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseDeleteRoutine(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<Boolean, RoutineDTO>(scheduler, dataManager) {

    override fun buildUseCaseObservable(routineDTO: RoutineDTO): Observable<Boolean> {
        // Any error is turned into one false item, so a false seen by the subscriber may be either
        // the repository's own answer or a failed call.
        return repository.deleteRoutine(routineDTO)
            .onErrorResumeNext(Observable.just(false))
    }
}

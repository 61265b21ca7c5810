/*
 * Updates a routine by passing the given RoutineDTO to RoutineRepository.updateRoutine and
 * relaying the Boolean it emits.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseUpdateRoutine(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<Boolean, RoutineDTO>(scheduler, dataManager) {

    override fun buildUseCaseObservable(routineDTO: RoutineDTO): Observable<Boolean> {
        // Any error becomes one false item, so the subscriber sees failure as false and never
        // through onError.
        return repository.updateRoutine(routineDTO)
            .onErrorResumeNext(Observable.just(false))
    }
}

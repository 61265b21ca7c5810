/*
 * Creates a routine by handing the given RoutineDTO to RoutineRepository.createRoutine and passing
 * along whatever RoutineDTO items it emits.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseCreateRoutine(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<RoutineDTO, RoutineDTO>(scheduler, dataManager) {

    override fun buildUseCaseObservable(routineDTO: RoutineDTO): Observable<RoutineDTO> {
        // On any error the stream switches to Observable.empty(), which completes without emitting
        // anything, so a completion with no item is how failure reaches the subscriber.
        return repository.createRoutine(routineDTO)
            .onErrorResumeNext(Observable.empty())
    }
}

/*
 * Loads every routine of a house by passing the house id string to RoutineRepository.getRoutines
 * and relaying the RoutineListDTO it emits.
 */
package pt.edp.solar.domain.usecase.routines

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineListDTO
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository
import pt.edp.solar.domain.scheduler.Scheduler
import pt.edp.solar.domain.usecase.base.BaseObservableInteractor

class UseCaseGetRoutines(
    scheduler: Scheduler,
    dataManager: AccountManagerProtocol,
    private val repository: RoutineRepository
) : BaseObservableInteractor<RoutineListDTO, String>(scheduler, dataManager) {

    override fun buildUseCaseObservable(houseId: String): Observable<RoutineListDTO> {
        // Errors are replaced by a RoutineListDTO holding an empty list, so a failed request can't
        // be told apart from a house that has no routines.
        return repository.getRoutines(houseId)
            .onErrorResumeNext(Observable.just(RoutineListDTO(emptyList())))
    }
}

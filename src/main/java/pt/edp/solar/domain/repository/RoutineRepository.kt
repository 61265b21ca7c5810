/*
 * Declares the routine operations that the domain layer uses: listing, reading, creating,
 * deleting, updating and executing routines, each returned as an Observable.
 */
package pt.edp.solar.domain.repository

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineListDTO

interface RoutineRepository {

    fun getRoutines(houseId: String): Observable<RoutineListDTO>

    fun getRoutine(houseId: String, routineId: String): Observable<RoutineDTO>

    fun createRoutine(routineDTO: RoutineDTO): Observable<RoutineDTO>

    /**
     * Delete and update take the whole RoutineDTO rather than separate ids and report their
     * outcome as a Boolean.
     */
    fun deleteRoutine(
        routineDTO: RoutineDTO
    ): Observable<Boolean>

    fun updateRoutine(
        routineDTO: RoutineDTO
    ): Observable<Boolean>

    @Suppress("unused")
    fun executeRoutine(houseId: String, routineId: String): Observable<Boolean>
}

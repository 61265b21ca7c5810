/*
 * Declares listing, reading, creating, updating, deleting and executing a house's routines through
 * RxJava Observables.
 */
package pt.com.calrozo.solar.contract

import io.reactivex.Observable

import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineListDTO

/**
 * Interface created to define dataSource contract.
 */
interface RoutineDataSource {

    fun getRoutines(houseId: String): Observable<RoutineListDTO>

    fun getRoutine(
        houseId: String,
        routineId: String,
    ): Observable<RoutineDTO>

    /**
     * Create, update and delete take a whole RoutineDTO with no separate house or routine id, so
     * the target's identity comes from the DTO or the implementation. Only create emits a
     * RoutineDTO back.
     */
    fun createRoutine(routineDTO: RoutineDTO): Observable<RoutineDTO>

    fun updateRoutine(routineDTO: RoutineDTO): Observable<Boolean>

    fun deleteRoutine(routineDTO: RoutineDTO): Observable<Boolean>

    fun executeRoutine(
        houseId: String,
        routineId: String,
    ): Observable<Boolean>
}

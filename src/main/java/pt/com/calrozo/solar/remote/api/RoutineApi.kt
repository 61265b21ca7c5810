/*
 * Declares the Retrofit endpoints for a house's routines. Each path is built from a house id
 * segment, plus a routine id segment for calls on a single routine. Every call returns an RxJava
 * Observable wrapping the raw Retrofit Response, so callers can check the HTTP status as well as
 * the parsed body. Create and update send a RoutineDTO as the JSON body, and delete, execute and
 * update reply with a Boolean body.
 */
package pt.com.calrozo.solar.remote.api

import io.reactivex.Observable
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineListDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RoutineApi {

    @Headers("Content-Type: application/json")
    @POST("house/{houseId}/routine")
    fun createRoutine(@Path("houseId") houseId: String, @Body routineDTO: RoutineDTO):
        Observable<Response<RoutineDTO>>

    @DELETE("house/{houseId}/routine/{routineId}")
    @Headers("Content-Type: application/json")
    fun deleteRoutine(@Path("houseId") houseId: String, @Path("routineId") routineId: String):
        Observable<Response<Boolean>>

    /**
     * Execution is a POST with no body to the same path that getRoutine reads and updateRoutine
     * writes, so only the HTTP method tells these calls apart.
     */
    @Headers("Content-Type: application/json")
    @POST("house/{houseId}/routine/{routineId}")
    fun executeRoutine(@Path("houseId") houseId: String, @Path("routineId") routineId: String):
        Observable<Response<Boolean>>

    @GET("house/{houseId}/routine/{routineId}")
    @Headers("Content-Type: application/json")
    fun getRoutine(@Path("houseId") houseId: String, @Path("routineId") routineId: String):
        Observable<Response<RoutineDTO>>

    @GET("house/{houseId}/routine")
    @Headers("Content-Type: application/json")
    fun getRoutines(@Path("houseId") houseId: String): Observable<Response<RoutineListDTO>>

    @Headers("Content-Type: application/json")
    @PUT("house/{houseId}/routine/{routineId}")
    fun updateRoutine(
            @Path("houseId") houseId: String,
            @Path("routineId") routineId: String,
            @Body routineDTO: RoutineDTO
                     ): Observable<Response<Boolean>>

}

/*
 * Implements the routine repository and data source on top of the RoutineApi client that
 * RequestGenerator builds. The constructor records the base URL and then calls build(). After
 * that, every method goes through api() and maps the raw response. Fetch and create calls unwrap
 * the body or throw, while execute, update and delete report only whether the response was
 * successful. getInterceptors supplies the Authorization handling, and each interceptor reads the
 * token from the application's login manager when a request passes through it.
 */
package pt.edp.solar.data.repository

import io.reactivex.Observable
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.contract.RoutineDataSource
import pt.com.calrozo.solar.remote.api.RoutineApi
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineDTO
import pt.com.calrozo.solar.remote.model.dto.aws.routines.RoutineListDTO
import pt.edp.solar.EdpRedyApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.RoutineRepository

class RoutineRepositoryImpl(baseUrl: String, cache: Cache?, securitySpecs: NetworkSecuritySpecs?, accountManager: AccountManagerProtocol)
    : RequestGenerator<RoutineApi>(cache, securitySpecs, accountManager), RoutineRepository, RoutineDataSource {

    /**
     * Starts empty and is replaced in init before build() runs; getBaseUrl() returns it.
     */
    private var mBaseUrl: String = ""

    init {
        // Assigned before build() so that anything build() reads through getBaseUrl() sees the
        // constructor argument rather than the empty default.
        mBaseUrl = baseUrl
        build()
    }

    override fun getBaseUrl(): String = mBaseUrl

    override fun getServiceClass(): Class<RoutineApi> = RoutineApi::class.java

    /**
     * Emits the response body on success; any other response throws what logAndThrowIt returns
     * inside map, so subscribers receive onError instead of a value.
     */
    override fun getRoutine(houseId: String, routineId: String): Observable<RoutineDTO> {
        return api().getRoutine(houseId, routineId).map {
            if (it.isSuccessful) it.body() else throw logAndThrowIt(it, "getRoutines error", "getRoutine")
        }
    }

    override fun getRoutines(houseId: String): Observable<RoutineListDTO> {
        return api().getRoutines(houseId).map {
            if (it.isSuccessful) it.body() else throw logAndThrowIt(it, "getRoutines error", "getRoutines")
        }
    }

    /**
     * Reduces the response to its success flag, so a rejected request emits false instead of an
     * error.
     */
    override fun executeRoutine(houseId: String, routineId: String): Observable<Boolean> {
        return api().executeRoutine(houseId, routineId).map {  it.isSuccessful }
    }

    /**
     * The house id in the path comes from the DTO itself, so it must be set before calling; the
     * created routine is emitted from the response body.
     */
    override fun createRoutine(routineDTO: RoutineDTO): Observable<RoutineDTO> {
        return api().createRoutine(routineDTO.houseId, routineDTO).map {
            if (it.isSuccessful) it.body() else throw logAndThrowIt(it, "createRoutine error", "createRoutine")
        }
    }

    override fun updateRoutine(routineDTO: RoutineDTO): Observable<Boolean> {
        // Both path ids are read from the DTO, and only the success flag is emitted, as in
        // deleteRoutine.
        return api().updateRoutine(routineDTO.houseId, routineDTO.routineId, routineDTO).map {  it.isSuccessful }
    }

    override fun deleteRoutine(routineDTO: RoutineDTO): Observable<Boolean> {
        return api().deleteRoutine(routineDTO.houseId, routineDTO.routineId).map { it.isSuccessful }
    }

    /**
     * Order matters: the first interceptor adds the token, RefreshTokenUIAPIInterceptor sits
     * between, and the last sets the header again.
     */
    override fun getInterceptors(): List<Interceptor> {
        return mutableListOf(
                Interceptor { chain ->
                    val request = chain.request()

                    // The token is read for each request rather than captured when the list is
                    // built, so a newer token is picked up.
                    val authorization = EdpRedyApplication.getRedyLoginManager().token
                    val rb = request.newBuilder()
                            .addHeader("Authorization", authorization)
                            .build()
                    chain.proceed(rb)
                },
                RefreshTokenUIAPIInterceptor(),
                Interceptor { chain ->
                    val request = chain.request()
                    val authorization = EdpRedyApplication.getRedyLoginManager().token

                    // header() replaces any Authorization value already on the request, including
                    // the one appended by addHeader() in the first interceptor, so one value
                    // leaves this step.
                    val rb = request.newBuilder()
                            .header("Authorization", authorization)
                            .build()
                    chain.proceed(rb)
                }
        )
    }
}

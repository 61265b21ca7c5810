/*
 * Declares two parameterless Retrofit GETs for module category and state-variable lists that are
 * not tied to any house.
 */
package pt.com.calrozo.solar.remote.api

import pt.com.calrozo.solar.remote.model.dto.aws.ModuleCategoriesList
import pt.com.calrozo.solar.remote.model.dto.aws.ModuleStateVariablesListDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface InterfaceApi {
    /**
     * Both calls return a Response, so check isSuccessful before using body().
     */
    @GET("modules/categories")
    @Headers("Content-Type: application/json")
    suspend fun getCategories (
    ): Response<ModuleCategoriesList>

    @GET("modules/statevariables")
    @Headers("Content-Type: application/json")
    suspend fun getModuleStateVariables (
    ): Response<ModuleStateVariablesListDTO>
}

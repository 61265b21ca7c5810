/*
 * Serves house alerts through the alerts Retrofit service: it fetches them, creates each alert
 * type and updates them. Construction calls build() once the base URL field is set, so the base
 * generator can use the URL, the interceptors and the service class. Each create call posts a JSON
 * body, passes the response through bodyIfSuccessOrError and extracts alertId from the returned
 * JSON. updateAlerts checks the status code itself because a successful update may carry no body.
 */
package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.AlertsApi
import pt.com.calrozo.solar.remote.model.dto.aws.alerts.HouseAlertsResponseDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.repository.AlertsRepository

class AlertsRepositoryImpl @Inject constructor(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) : RequestGenerator<AlertsApi>(cache, securitySpecs, accountManager, houseManager),
    AlertsRepository {

    private var mBaseUrl: String = baseUrl

    /**
     * Kotlin runs initialisers in declaration order, so this block sees mBaseUrl already assigned;
     * placing it above that property would let build read an unset URL.
     */
    init {
        build()
    }

    override fun getBaseUrl(): String =
            mBaseUrl

    /**
     * The token is read inside the lambda on every request, so a token changed in the login
     * manager is used on the next call. It goes unchanged as the Authorization value, alongside a
     * JSON content type, and the refresh interceptor runs after this one.
     */
    override fun getInterceptors(): MutableList<Interceptor> =
            mutableListOf(Interceptor {
            val token: String = EdpSolarApplication.solarLoginManager.token
            it.proceed(
                it.request().newBuilder().addHeader("Authorization", token)
                    .addHeader("Content-Type", "application/json").build()
            )
        },
            RefreshTokenUIAPIInterceptor()
        )


    override fun getServiceClass(): Class<AlertsApi> =
            AlertsApi::class.java


    override suspend fun getAlerts(houseId: String): HouseAlertsResponseDTO {
        return bodyIfSuccessOrError(api().getAlerts(houseId))
    }

    /**
     * Each create method follows the same shape: the body is checked by bodyIfSuccessOrError and
     * then reduced to its alertId string.
     */
    override suspend fun createNoProduction(houseId: String, create: JsonObject) :String{
      return getAlertId(bodyIfSuccessOrError(api().createNoProduction(houseId, create)))
    }

    override suspend fun createUnusualWeekHourConsumption(
        houseId: String,
        create: JsonObject
    ): String {
        return getAlertId(
            bodyIfSuccessOrError(
                api().createUnusualWeekHourConsumption(
                    houseId,
                    create
                )
            )
        )
    }

    override suspend fun createDeviceDisconnection(
        houseId: String,
        create: JsonObject
    ): String {
        return getAlertId(bodyIfSuccessOrError(api().createDeviceDisconnection(houseId, create)))
    }


    /**
     * Accepts only 200 or 204, which lets an empty success body through without parsing; any other
     * code, e.g. 400, throws the HttpException, with the house id as context.
     */
    override suspend fun updateAlerts(houseId: String, create: JsonObject): Boolean {
        api().updateAlerts(houseId, create).also { response ->
            return if (response.code() == 204 || response.code()==200) true else throw logAndThrowIt(response,"houseId: $houseId","updateAlerts")
        }
    }

    /**
     * For example, {"alertId":"42"} gives "42", while a null body or one without alertId gives an
     * empty string instead of failing.
     */
    private fun getAlertId(jsonObject: JsonObject?): String{
        if(jsonObject!=null && jsonObject.has("alertId")) {
            return jsonObject.get("alertId").asString
        }
        return ""
    }

    /**
     * Zero-production and no-data alerts use the same create-then-extract path as the other alert
     * types.
     */
    override suspend fun createZeroProduction(houseId: String, create: JsonObject): String {
        return getAlertId(bodyIfSuccessOrError(api().createZeroProduction(houseId, create)))
    }

    override suspend fun createNoDataProduction(houseId: String, create: JsonObject): String {
        return getAlertId(bodyIfSuccessOrError(api().createNoDataProduction(houseId, create)))
    }


}

package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.SingleSignOnApi
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.mapper.toDomainModel
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.interceptor.RefreshTokenUIAPIInterceptor
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.register.sso.SolarRecordValidation
import pt.edp.solar.domain.repository.SolarContractRepository
import pt.edp.solar.domain.usecase.throwCancelation

class CheckSolarContractRepositoryImpl(
    baseUrl: String,
    cache: Cache?,
    securitySpecs: NetworkSecuritySpecs?,
    accountManager: AccountManagerProtocol,
    houseManager: HouseManager
) :
    RequestGenerator<SingleSignOnApi>(
        cache = cache,
        securitySpecs = securitySpecs,
        accountManager = accountManager,
        houseManager = houseManager
    ), SolarContractRepository {
    private var mBaseUrl: String = baseUrl

    init {
        // mBaseUrl is initialised before this block in declaration order, so it is already set by
        // the time build() runs.
        build()
    }

    override fun getServiceClass(): Class<SingleSignOnApi> =
            SingleSignOnApi::class.java

    override fun getBaseUrl(): String =
            mBaseUrl

    override fun getInterceptors(): MutableList<Interceptor> =
            mutableListOf(
            Interceptor {
                it.proceed(
                    it.request().newBuilder()
                        .addHeader("x-api-key", "YOUR_API_KEY").addHeader("Content-Type", "application/json")
                        .build()
                )
            },
            RefreshTokenUIAPIInterceptor()
        )

    override suspend fun checkSolarContract(partnerNumber: String): SolarRecordValidation {
        return try {
            api().checkSolarContract(partnerNumber = partnerNumber).bodyIfSuccessOrError().toDomainModel()
        } catch (e: Exception) {
            e.throwCancelation {
                // The fallback marks the record invalid but keeps the partnerNumber that was asked
                // about, with an empty third field.
                SolarRecordValidation(false, partnerNumber, "")
            }
        }
    }

    override suspend fun updateSolarContractEmail(bodyArgs: JsonObject): SolarRecordValidation {
        return try {
            api().updateSolarContractEmail(bodyArgs).bodyIfSuccessOrError().toDomainModel()
        } catch (e: Exception) {
            e.throwCancelation {
                // No partner number is known in this call, so the fallback uses the four-argument
                // form with false and three empty strings.
                SolarRecordValidation(false, "", "", "")
            }
        }
    }

}

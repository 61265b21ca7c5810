package pt.edp.solar.data.repository

import com.google.gson.JsonObject
import okhttp3.Cache
import okhttp3.Interceptor
import pt.com.calrozo.solar.remote.api.SingleSignOnApi
import pt.edp.solar.data.base.NetworkSecuritySpecs
import pt.edp.solar.data.mapper.toDomainModel
import pt.edp.solar.data.network.RequestGenerator
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol
import pt.edp.solar.domain.register.sso.CRMRecordValidation
import pt.edp.solar.domain.register.sso.SSORecordValidation
import pt.edp.solar.domain.register.sso.SSORegisterComplete
import pt.edp.solar.domain.repository.SingleSignOnRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class SingleSignOnRepositoryImpl(baseUrl: String,
                                 cache: Cache?,
                                 securitySpecs: NetworkSecuritySpecs?,
                                 accountManager: AccountManagerProtocol,
                                 houseManager: HouseManager) : RequestGenerator<SingleSignOnApi>(cache, securitySpecs, accountManager, houseManager), SingleSignOnRepository {

    private var mBaseUrl = baseUrl

    init {
        build()
    }


    override fun getServiceClass(): Class<SingleSignOnApi> = SingleSignOnApi::class.java

    override fun getBaseUrl(): String = mBaseUrl

    override fun getInterceptors(): List<Interceptor> = emptyList()


    override fun prepareRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }

    /**
     * The request body arrives from the caller as a ready JsonObject, and the client ID is sent as
     * a separate argument.
     */
    override suspend fun getCustomerDetails(
        clientId: String,
        taxNumber: JsonObject
    ): CRMRecordValidation = api().getCustomerDetails(
        clientId,
        taxNumber
    ).bodyIfSuccessOrError().toDomainModel()

    override suspend fun checkSSORegister(
        clientId: String,
        taxNumber: String,
        appSolarConsumerId: String
    ): SSORecordValidation {
        // Unlike the other two calls, the body is assembled here: a correlationId property left
        // empty and the tax number under taxIdentificationNumber.
        val json = JsonObject()
        json.addProperty("correlationId", "")
        json.addProperty("taxIdentificationNumber", taxNumber)
        return api().checkSSORegistry(
            clientId, appSolarConsumerId, json
        ).bodyIfSuccessOrError().toDomainModel()
    }

    override suspend fun registerCustomerSSO(clientId: String,
                                             consumer: String,
                                             taxNumber: JsonObject
    ): SSORegisterComplete {
        // consumer and taxNumber are passed through unchanged; the mapping to SSORegisterComplete
        // runs only after the status and body checks pass.
        return api().registerCustomerSSO(
            clientId,
            consumer,
            taxNumber
        ).bodyIfSuccessOrError().toDomainModel()
    }
}

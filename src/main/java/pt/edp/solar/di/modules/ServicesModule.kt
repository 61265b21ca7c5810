/*
 * Builds each concrete repository as one shared instance. Each is wired to the base address bound
 * under its @Endpoint key, plus the account manager and house manager, and every repository gets
 * null cache and security specs. The @Binds methods in RepositoryModule can then expose these
 * instances under their domain interfaces, so any change to constructor arguments is made here.
 * Two providers break the common pattern: the interface-data client rejects a missing endpoint
 * instead of falling back to an empty string, and the single sign-on client tries a second
 * endpoint before that fallback. The module also supplies a fixed base address string and a shared
 * heat pump mapper.
 */
package pt.edp.solar.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pt.edp.solar.data.mapper.HeatPumpMapper
import pt.edp.solar.data.repository.AlertsRepositoryImpl
import pt.edp.solar.data.repository.BatteryRepositoryImpl
import pt.edp.solar.data.repository.CheckSolarContractRepositoryImpl
import pt.edp.solar.data.repository.ConfirmOwnershipRepositoryImpl
import pt.edp.solar.data.repository.EquipmentRepositoryImpl
import pt.edp.solar.data.repository.HeatPumpRepositoryImpl
import pt.edp.solar.data.repository.HouseManagementRepositoryImpl
import pt.edp.solar.data.repository.InterfaceRepositoryImpl
import pt.edp.solar.data.repository.MeterRepositoryImpl
import pt.edp.solar.data.repository.MeteringRepositoryImpl
import pt.edp.solar.data.repository.ReportRepositoryImpl
import pt.edp.solar.data.repository.ReportsRepositoryImpl
import pt.edp.solar.data.repository.RequestContactRepositoryImpl
import pt.edp.solar.data.repository.RuleRepositoryImpl
import pt.edp.solar.data.repository.SingleSignOnRepositoryImpl
import pt.edp.solar.data.repository.SolarWalletRepositoryImpl
import pt.edp.solar.data.repository.StructureRepositoryImpl
import pt.edp.solar.data.repository.TipsRepositoryImpl
import pt.edp.solar.data.repository.UserManagementRepositoryImpl
import pt.edp.solar.data.repository.WaterHeaterRepositoryImpl
import pt.edp.solar.di.qualifiers.Endpoint
import pt.edp.solar.di.qualifiers.Named
import pt.edp.solar.domain.manager.house.HouseManager
import pt.edp.solar.domain.protocols.AccountManagerProtocol

@Module
class ServicesModule {

    @Provides
    @Singleton
    @Named("base_url")
    fun provideBaseUrl(): String {
        return "https://uiapi.energy-portal.example/"
    }

    /**
     * The only provider that refuses a null endpoint. If uiapi-interfacedata-api has no value,
     * requireNotNull throws IllegalArgumentException when this singleton is first requested,
     * instead of yielding an empty base address.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIDataInterfaceClient(
        @Endpoint("uiapi-interfacedata-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager,
    ): InterfaceRepositoryImpl {
        requireNotNull(baseUrl) { "Base URL cannot be null" }
        requireNotNull(accountManager) { "Account manager cannot be null" }
        // After the two checks, requireNotNull has smart-cast baseUrl and accountManager to
        // non-null types for this call. Because the arguments are named, securitySpecs may come
        // before cache here without any effect.
        return InterfaceRepositoryImpl(
            baseUrl = baseUrl,
            securitySpecs = null,
            cache = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Same shape as every provider below: endpoint or empty string, a non-null account manager,
     * and null cache and security specs.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIDataEquipmentClient(
        @Endpoint("uiapi-equipment-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): EquipmentRepositoryImpl {
        // The Elvis operator replaces only null. For example, a missing value gives basePath "",
        // while "x/" passes through unchanged.
        val basePath = baseUrl ?: ""
        // The check runs after the fallback and before construction. A null account manager throws
        // IllegalArgumentException, so Dagger stores no instance for this scope.
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return EquipmentRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    @Provides
    @Singleton
    fun provideRxUIAPIDataMeteringClient(
        @Endpoint("uiapi-metering-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): MeteringRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return MeteringRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from uiapi-rule-api. The account manager and house manager are injected too, so their
     * own bindings decide whether all repositories hold the same manager objects.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIDataRuleClient(
        @Endpoint("uiapi-rule-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): RuleRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return RuleRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Keyed on uiapi-use-management-api exactly as written, and a qualifier value matches only
     * character for character. Unlike the other providers, this constructor takes the base address
     * as mBaseUrl.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIUserManagementClient(
        @Endpoint("uiapi-use-management-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): UserManagementRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return UserManagementRepositoryImpl(
            mBaseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from uiapi-alerts-api, with the same null handling as the equipment client.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIAlertsClient(
        @Endpoint("uiapi-alerts-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): AlertsRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return AlertsRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * ReportsRepositoryImpl reads reports-api and is a separate binding from ReportRepositoryImpl
     * below. Injection sites must name the exact type they need.
     */
    @Provides
    @Singleton
    fun provideRxReportsApiClient(
        @Endpoint("reports-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): ReportsRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return ReportsRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Takes its base address from house-management-api, the same key the house management client
     * reads. Changing that endpoint's value moves both repositories.
     */
    @Provides
    @Singleton
    fun provideRxReportApiClient(
        @Endpoint("house-management-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): ReportRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return ReportRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from uiapi-tips-api.
     */
    @Provides
    @Singleton
    fun provideRxUIAPITipsClient(
        @Endpoint("uiapi-tips-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): TipsRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return TipsRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * The endpoint key here is battery-api, not a uiapi- key, even though the method name says
     * UIAPI.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIBatteryClient(
        @Endpoint("battery-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): BatteryRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return BatteryRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Reads structure-api; the method name's UIAPI prefix does not match its key either.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIDataStructureClient(
        @Endpoint("structure-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): StructureRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return StructureRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * SolarWalletRepositoryImpl reads asset-management-api. The qualifier key, not the type name,
     * decides which address it gets.
     */
    @Provides
    @Singleton
    fun provideSolarWalletRepository(
        @Endpoint("asset-management-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): SolarWalletRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return SolarWalletRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from water-heater-api.
     */
    @Provides
    @Singleton
    fun provideWaterHeaterRepository(
        @Endpoint("water-heater-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): WaterHeaterRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return WaterHeaterRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from heatpump-api. The returned HeatPumpRepositoryImpl is what RepositoryModule
     * aliases to HeatPumpRepository.
     */
    @Provides
    @Singleton
    fun provideHeatpumpRepository(
        @Endpoint("heatpump-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): HeatPumpRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return HeatPumpRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    @Provides
    @Singleton
    fun provideHeatpumpMapper(): HeatPumpMapper { return HeatPumpMapper()
    }

    /**
     * Reads house-management-api, which the report client above also uses.
     */
    @Provides
    @Singleton
    fun provideRxUIAPIHouseManagementClient(
        @Endpoint("house-management-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): HouseManagementRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return HouseManagementRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * MeterRepositoryImpl reads meter-endpoint, which is not one of the -api keys used by most
     * providers.
     */
    @Provides
    @Singleton
    fun provideMeterReconnectionRepository(
        @Endpoint("meter-endpoint") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): MeterRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return MeterRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Built from ownership-api. RepositoryModule exposes it as ConfirmOwnershipRepository.
     */
    @Provides
    @Singleton
    fun provideConfirmOwnershipRepository(
        @Endpoint("ownership-api") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager
    ): ConfirmOwnershipRepositoryImpl {
        val basePath = baseUrl ?: ""
        requireNotNull(accountManager) { "Account manager cannot be null" }
        return ConfirmOwnershipRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Injects two endpoints, and only one of them becomes the base address.
     */
    @Provides
    @Singleton
    fun provideSingleSignOnRepository(
        @Endpoint("customer-endpoint") baseUrl: String?,
        @Endpoint("request-contact-endpoint") requestContactBaseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager,
    ): SingleSignOnRepositoryImpl {

        // The customer value wins when present, otherwise the request-contact value is used,
        // otherwise an empty string. For example, customer null and request-contact "r/" give
        // "r/". The Elvis operator tests only for null, so an empty customer string is still
        // taken.
        val basePath = baseUrl ?: requestContactBaseUrl ?: ""

        requireNotNull(accountManager) { "Account manager cannot be null" }

        return SingleSignOnRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Reads solar-customer-endpoint. RepositoryModule exposes this implementation under
     * SolarContractRepository.
     */
    @Provides
    @Singleton
    fun provideCheckSolarContractRepository(
        @Endpoint("solar-customer-endpoint") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager,
    ): CheckSolarContractRepositoryImpl {

        val basePath = baseUrl ?: ""

        requireNotNull(accountManager) { "Account manager cannot be null" }

        return CheckSolarContractRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

    /**
     * Reads request-contact-endpoint, the same key the single sign-on provider uses as its
     * fallback. When the customer endpoint is null, both repositories get the same address.
     */
    @Provides
    @Singleton
    fun provideRequestContactRepository(
        @Endpoint("request-contact-endpoint") baseUrl: String?,
        accountManager: AccountManagerProtocol?,
        houseManager: HouseManager,
    ): RequestContactRepositoryImpl {

        val basePath = baseUrl ?: ""

        requireNotNull(accountManager) { "Account manager cannot be null" }

        return RequestContactRepositoryImpl(
            baseUrl = basePath,
            cache = null,
            securitySpecs = null,
            accountManager = accountManager,
            houseManager = houseManager
        )
    }

}

/*
 * Supplies base URLs as plain Strings, told apart only by their @Endpoint name, so every name must
 * stay unique. Every service URL except the SSL host and the meter goes through backend, so one
 * system property can send them all to a local server. None of the providers is scoped, so Dagger
 * calls the provider, and reads the property again, on each injection.
 */
package pt.edp.solar.di.modules

import dagger.Module
import dagger.Provides
import pt.edp.solar.di.qualifiers.Endpoint

@Module
class EndpointsModule {
    /**
     * With the system property solar.backend.url set (e.g. http://127.0.0.1:8080/), a base URL
     * points at that server instead, its own host kept as the first path segment. Without it the
     * URL is returned unchanged. The meter has its own setting, solar.meter.url, below.
     */
    private fun backend(url: String) =
        System.getProperty("solar.backend.url")?.let { it + url.substringAfter("://") } ?: url

    /**
     * A bare host with no scheme that does not go through backend, so it stays the same when
     * solar.backend.url redirects the other URLs.
     */
    @Provides
    @Endpoint("hostForSSL")
    fun coreHostForSSLPinning() = "app-api.example"

    // Core -------------------------
    @Provides
    @Endpoint("core-prod")
    fun provideCoreProductionEnvirontment() = backend("https://app-api.example/")

    /**
     * Same URL as core-prod, so both qualifiers resolve to one server.
     */
    @Provides
    @Endpoint("core-dev")
    fun provideCoreDevelopmentEnvirontment() = backend("https://app-api.example/")

    /**
     * Messaging shares the root app-api URL with the core endpoints, and only its qualifier
     * differs.
     */
    @Provides
    @Endpoint("messaging-api")
    fun provideMessagingApiEndpoint() = backend("https://app-api.example/")

    // API PLATFORM -----------------
    @Provides
    @Endpoint("uiapi-interfacedata-api")
    fun provideUIAPIInterfaceDataEndpoint() = backend("https://app-api.example/interfacedata/")

    @Provides
    @Endpoint("uiapi-equipment-api")
    fun provideUIAPIEquipmentEndpoint() = backend("https://app-api.example/equipment/")

    @Provides
    @Endpoint("uiapi-routines-api")
    fun provideUIAPIRoutineEndpoint() = backend("https://app-api.example/routines/")

    @Provides
    @Endpoint("uiapi-rule-api")
    fun provideUIAPIRuleEndpoint() = backend("https://app-api.example/rule/")

    @Provides
    @Endpoint("uiapi-metering-api")
    fun provideUIAPIMeteringEndpoint() = backend("https://app-api.example/meteringapi/")

    @Provides
    @Endpoint("uiapi-use-management-api")
    fun provideUIAPIUserManagementEndpoint() = backend("https://app-api.example/usermanagement/")

    @Provides
    @Endpoint("uiapi-alerts-api")
    fun provideUIAPIAlertsEndpoint() = backend("https://app-api.example/alerts/")

    /**
     * Shares the housemanagement base path with house-management-api.
     */
    @Provides
    @Endpoint("reports-api")
    fun provideReportsEndpoint() = backend("https://app-api.example/housemanagement/")

    @Provides
    @Endpoint("uiapi-tips-api")
    fun provideUIAPITipsEndpoint() = backend("https://app-api.example/efficiency/")

    @Provides
    @Endpoint("battery-api")
    fun provideUIAPIBatteryEndpoint() = backend("https://app-api.example/battery/")

    @Provides
    @Endpoint("structure-api")
    fun provideUIAPIStructureEndpoint() = backend("https://app-api.example/appslayouts/")

    @Provides
    @Endpoint("water-heater-api")
    fun provideUIAPIWaterHeaterEndpoint() = backend("https://app-api.example/waterheater/")

    /**
     * Resolves to the same waterheater path as water-heater-api.
     */
    @Provides
    @Endpoint("heatpump-api")
    fun provideUIAPIHeatpumpEndpoint() = backend("https://app-api.example/waterheater/")

    // HouseManagement --------------
    @Provides
    @Endpoint("house-management-api")
    fun provideUIAPIHouseManagementEndpoint() = backend("https://app-api.example/housemanagement/")

    @Provides
    @Endpoint("asset-management-api")
    fun provideUIAPIAssetManagementEndpoint() = backend("https://app-api.example/assetmanagement/")

    // Ownership --------------------
    @Provides
    @Endpoint("ownership-api")
    fun provideOwnershipEndpoint() = backend("https://app-api.example/")

    // METER ------------------------
    @Provides
    @Endpoint("meter-endpoint")
    fun provideMeterEndpoint() = System.getProperty("solar.meter.url") ?: "http://192.168.4.1/"

    // CUSTOMER ------------------------
    @Provides
    @Endpoint("customer-endpoint")
    fun provideCustomerEndpoint() = backend("https://customer-api.example/edp/internal/v1/")

    //SOLAR CUSTOMER ----------------
    @Provides
    @Endpoint("solar-customer-endpoint")
    fun provideSolarCustomerEndpoint() = backend("https://internal.example/")

    // REQUEST ------------------------
    @Provides
    @Endpoint("request-contact-endpoint")
    fun provideRequestContactEndpoint() = backend("https://customer-api.example/edp/internal/v1/")
}

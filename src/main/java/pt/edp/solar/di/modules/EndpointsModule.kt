package pt.edp.solar.di.modules

import dagger.Module
import dagger.Provides
import pt.edp.solar.di.qualifiers.Endpoint

@Module
class EndpointsModule {
    /**
     * A bare host with no scheme or trailing slash, unlike the base URLs below.
     */
    @Provides
    @Endpoint("hostForSSL")
    fun coreHostForSSLPinning() = "app-api.example"

    // Core -------------------------
    @Provides
    @Endpoint("core-prod")
    fun provideCoreProductionEnvirontment() = "https://app-api.example/"

    /**
     * Same URL as production, so picking the dev qualifier changes nothing.
     */
    @Provides
    @Endpoint("core-dev")
    fun provideCoreDevelopmentEnvirontment() = "https://app-api.example/"

    /**
     * Core, messaging and ownership all share the root base URL.
     */
    @Provides
    @Endpoint("messaging-api")
    fun provideMessagingApiEndpoint() = "https://app-api.example/"

    // API PLATFORM -----------------
    @Provides
    @Endpoint("uiapi-interfacedata-api")
    fun provideUIAPIInterfaceDataEndpoint() = "https://app-api.example/interfacedata/"

    /**
     * Each base ends in a slash, so relative paths resolve under the last segment instead of
     * replacing it.
     */
    @Provides
    @Endpoint("uiapi-equipment-api")
    fun provideUIAPIEquipmentEndpoint() = "https://app-api.example/equipment/"

    @Provides
    @Endpoint("uiapi-routines-api")
    fun provideUIAPIRoutineEndpoint() = "https://app-api.example/routines/"

    @Provides
    @Endpoint("uiapi-rule-api")
    fun provideUIAPIRuleEndpoint() = "https://app-api.example/rule/"

    @Provides
    @Endpoint("uiapi-metering-api")
    fun provideUIAPIMeteringEndpoint() = "https://app-api.example/meteringapi/"

    @Provides
    @Endpoint("uiapi-use-management-api")
    fun provideUIAPIUserManagementEndpoint() = "https://app-api.example/usermanagement/"

    @Provides
    @Endpoint("uiapi-alerts-api")
    fun provideUIAPIAlertsEndpoint() = "https://app-api.example/alerts/"

    /**
     * Shares the housemanagement base with house-management-api.
     */
    @Provides
    @Endpoint("reports-api")
    fun provideReportsEndpoint() = "https://app-api.example/housemanagement/"

    @Provides
    @Endpoint("uiapi-tips-api")
    fun provideUIAPITipsEndpoint() = "https://app-api.example/efficiency/"

    @Provides
    @Endpoint("battery-api")
    fun provideUIAPIBatteryEndpoint() = "https://app-api.example/battery/"

    @Provides
    @Endpoint("structure-api")
    fun provideUIAPIStructureEndpoint() = "https://app-api.example/appslayouts/"

    @Provides
    @Endpoint("water-heater-api")
    fun provideUIAPIWaterHeaterEndpoint() = "https://app-api.example/waterheater/"

    /**
     * Resolves to the same waterheater base as water-heater-api.
     */
    @Provides
    @Endpoint("heatpump-api")
    fun provideUIAPIHeatpumpEndpoint() = "https://app-api.example/waterheater/"

    // HouseManagement --------------
    @Provides
    @Endpoint("house-management-api")
    fun provideUIAPIHouseManagementEndpoint() = "https://app-api.example/housemanagement/"

    /**
     * Must keep the trailing slash like the other API bases.
     */
    @Provides
    @Endpoint("asset-management-api")
    fun provideUIAPIAssetManagementEndpoint() = "https://app-api.example/assetmanagement/"

    // Ownership --------------------
    @Provides
    @Endpoint("ownership-api")
    fun provideOwnershipEndpoint() = "https://app-api.example/"

    // METER ------------------------
    @Provides
    @Endpoint("meter-endpoint")
    fun provideMeterEndpoint() = "http://192.168.4.1/"

    // CUSTOMER ------------------------
    @Provides
    @Endpoint("customer-endpoint")
    fun provideCustomerEndpoint() = "https://customer-api.example/edp/internal/v1/"

    //SOLAR CUSTOMER ----------------
    @Provides
    @Endpoint("solar-customer-endpoint")
    fun provideSolarCustomerEndpoint() = "https://internal.example/"

    // REQUEST ------------------------
    @Provides
    @Endpoint("request-contact-endpoint")
    fun provideRequestContactEndpoint() = "https://customer-api.example/edp/internal/v1/"
}

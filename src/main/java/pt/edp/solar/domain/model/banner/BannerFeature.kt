/*
 * Gathers banner feature identifiers as compile-time string constants, so callers compare against
 * one shared spelling instead of repeating the literals.
 */
package pt.edp.solar.domain.model.banner

object BannerFeature {

    const val DYNAMIC_EMS = "dynamicEMS"
    const val CONSUMPTION_REC = "improveSelfconsumption"
    const val STORAGE = "storageRecommendation"
    const val STORAGE_BAU = "upsellBatteryBAU"
    const val HOUSE_CHARACTERIZATION = "houseCharacterization"
    const val MIXERGY = "upsellMixergy"
    const val HEAT_PUMP = "upsellMixergyHeatpump"
    const val SOLAR_FRIENDS = "solarFriendsES"
}

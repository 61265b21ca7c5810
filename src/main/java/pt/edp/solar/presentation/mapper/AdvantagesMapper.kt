/*
 * Holds five fixed lists, each pairing a string resource with an icon drawable, built when the
 * object is first accessed. The three storage lists and solarWalletData use the same icon sequence
 * (storage, euro, self-consumption, star, phone) and differ only in their strings. mixergyData has
 * its own icon order.
 */
package pt.edp.solar.presentation.mapper

import pt.edp.solar.R
import pt.edp.solar.domain.model.banner.Advantage

object AdvantagesMapper {
    /**
     * List order is kept as written, so the nth string always pairs with the nth icon.
     */
    val storagePtData = listOf(
        Advantage(R.string.storage_ad_advantages_1, R.drawable.ic_solar_storage_red),
        Advantage(R.string.storage_ad_advantages_2, R.drawable.ic_solar_euro),
        Advantage(R.string.storage_ad_advantages_3, R.drawable.ic_solar_selfconsumption_red),
        Advantage(R.string.storage_ad_advantages_4, R.drawable.ic_solar_star),
        Advantage(R.string.storage_ad_advantages_5, R.drawable.ic_solar_phone)
    )

    val storageEsData = listOf(
        Advantage(R.string.storage_ad_advantages_1_es, R.drawable.ic_solar_storage_red),
        Advantage(R.string.storage_ad_advantages_2_es, R.drawable.ic_solar_euro),
        Advantage(R.string.storage_ad_advantages_3_es, R.drawable.ic_solar_selfconsumption_red),
        Advantage(R.string.storage_ad_advantages_4_es, R.drawable.ic_solar_star),
        Advantage(R.string.storage_ad_advantages_5_es, R.drawable.ic_solar_phone)
    )

    /**
     * Its icon order differs from the storage lists: sun, water heater, star, phone, euro.
     */
    val mixergyData = listOf(
        Advantage(R.string.mixergy_ad_advantages_1, R.drawable.ic_sun),
        Advantage(R.string.mixergy_ad_advantages_2, R.drawable.ic_water_heater_thermometer),
        Advantage(R.string.mixergy_ad_advantages_3, R.drawable.ic_solar_star),
        Advantage(R.string.mixergy_ad_advantages_4, R.drawable.ic_solar_phone),
        Advantage(R.string.mixergy_ad_advantages_5, R.drawable.ic_solar_euro)
    )

    /**
     * This list has only four entries and no phone icon, so callers must not assume five items.
     */
    val storageBauData = listOf(
        Advantage(R.string.storage_ad_advantages_1_bau, R.drawable.ic_solar_storage_red),
        Advantage(R.string.storage_ad_advantages_2_bau, R.drawable.ic_solar_euro),
        Advantage(R.string.storage_ad_advantages_3_bau, R.drawable.ic_solar_selfconsumption_red),
        Advantage(R.string.storage_ad_advantages_4_bau, R.drawable.ic_solar_star),
    )

    /**
     * The icons match storagePtData one for one; only the string resources differ.
     */
    val solarWalletData = listOf(
        Advantage(R.string.storage_ad_advantages_1_solar_wallet, R.drawable.ic_solar_storage_red),
        Advantage(R.string.storage_ad_advantages_2_solar_wallet, R.drawable.ic_solar_euro),
        Advantage(R.string.storage_ad_advantages_3_solar_wallet, R.drawable.ic_solar_selfconsumption_red),
        Advantage(R.string.storage_ad_advantages_4_solar_wallet, R.drawable.ic_solar_star),
        Advantage(R.string.storage_ad_advantages_5_solar_wallet, R.drawable.ic_solar_phone),
    )
}

/*
 * Converts house records to and from JSON text with the application's shared Gson instance, maps a
 * house's profile value to an account type, and finds a house in a list by id. The JSON helpers
 * are used in pairs: createModel writes a single house, createHouse reads one back, and
 * createHouses reads a JSON array.
 */
package pt.edp.solar.extensions

import com.google.gson.reflect.TypeToken
import pt.com.calrozo.solar.core.SolarDatasourceConstants.Companion.HouseProfile
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.EdpSolarApplication
import pt.edp.solar.domain.protocols.AccountManagerProtocol.AccountType

fun String.createHouse(): HouseDTO {
        return EdpSolarApplication.instance.gson.fromJson(this, HouseDTO::class.java)
    }

fun HouseDTO.createModel() : String {
        return EdpSolarApplication.instance.gson.toJson(this)
    }

fun String.createHouses(): List<HouseDTO> {
        // The anonymous TypeToken subclass keeps the element type List<HouseDTO>, which a plain
        // class literal would lose to type erasure.
        val listType = object : TypeToken<List<HouseDTO>>() {}.type
        return EdpSolarApplication.instance.gson.fromJson(this, listType)
    }

fun HouseDTO.accountType(): AccountType {
        // Starts as Consumer so that a profile value matching none of the branches, including
        // null, still yields Consumer.
        var type: AccountType = AccountType.Consumer
        when (houseProfile) {
            HouseProfile.CONSUMPTION.value -> type = AccountType.Consumer
            HouseProfile.CONSUMPTION_ES.value -> type = AccountType.ConsumerES
            HouseProfile.SELF_CONSUMTPION.value -> type = AccountType.SelfConsumer
            HouseProfile.STORAGE.value -> type = AccountType.SelfConsumerBattery
            HouseProfile.MICROGENERATION.value -> type = AccountType.MicroGeneration
            HouseProfile.COMMUNITY_CONSUMPTION.value -> type = AccountType.CommunityConsumption
            HouseProfile.COMMUNITY_PRODUCTION.value -> type = AccountType.CommunityProduction
            HouseProfile.COMMUNITY_SELFCONSUMPTION.value -> type = AccountType.CommunitySelfconsumption
        }
        return type
    }

fun List<HouseDTO>.houseById(houseId: String): HouseDTO? {
    // Returns the first house whose id matches, or null when none does or the list is empty.
    return find { it.houseId == houseId }
}

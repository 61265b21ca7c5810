/*
 * Checks which houses UseCaseGetHouses keeps from the repository's list. The repository is a
 * dynamic Proxy that answers only getHouses; a call to any other method fails with that method's
 * name, so the test also shows that execute calls nothing else.
 */
package pt.edp.solar.domain.usecase.equipment

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.com.calrozo.solar.remote.model.dto.aws.HouseListDTO
import pt.edp.solar.domain.repository.EquipmentRepository

/** Which houses the account opens with (an empty list sends the user to the no-houses screen). */
class HouseListRulesTest {

    /**
     * runBlocking lets the assertions call execute from a plain function; the proxy is created
     * again for each call.
     */
    private fun housesFrom(vararg houses: HouseDTO) = runBlocking {
        UseCaseGetHouses(Proxy.newProxyInstance(EquipmentRepository::class.java.classLoader, arrayOf(EquipmentRepository::class.java)) { _, m, _ ->
            if (m.name == "getHouses") HouseListDTO(houses.toList()) else error(m.name)
        } as EquipmentRepository).execute()
    }

    @Test
    fun onlySolarProfilesThatAreNotSuspendedAreKept() {
        val kept = housesFrom(
            HouseDTO(houseId = "self", houseProfile = "Selfconsumption"),
            HouseDTO(houseId = "battery", houseProfile = "Storage", status = "active"),
            HouseDTO(houseId = "micro", houseProfile = "Microgeneration"),
            HouseDTO(houseId = "community", houseProfile = "CommunityProduction"),
            HouseDTO(houseId = "consumption", houseProfile = "Consumption"),
            HouseDTO(houseId = "spain", houseProfile = "ConsumptionES"),
            HouseDTO(houseId = "suspended", houseProfile = "Selfconsumption", status = "suspended")
        )

        // Input order is kept. The Consumption and ConsumptionES profiles are dropped, a
        // Selfconsumption house whose status is "suspended" is dropped, and a status of "active"
        // or no status at all is kept.
        assertEquals(listOf("self", "battery", "micro", "community"), kept.map { it.houseId })
    }
}

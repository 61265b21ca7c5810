/*
 * Declares storage for the user's houses and the chosen default house, default RedyBox and gas
 * meter IDs, the gas device MAC, and a battery flag that can notify a listener.
 */
package pt.edp.solar.domain.manager.house

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO

interface HouseManager {
    fun saveDefaultHouseId(houseId: String)

    fun getDefaultHouseId(): String

    fun getHouses(): List<HouseDTO>

    fun getDefaultHouse(): HouseDTO?

    fun getCurrentHouse(): HouseDTO?

    fun saveHouses(houses: List<HouseDTO>)

    fun getHouseByUserId(id: String): String

    fun saveDefaultRedyBoxId(id: String)

    fun saveDefaultLongRedyBoxId(id: String)

    fun saveDefaultGasMeter(id: String)

    fun saveDefaultLongGasMeter(id: String)

    fun saveHasBattery(value: Boolean)

    fun hasBattery(onChange: ((Boolean) -> Unit)? = null): Boolean

    fun saveGasDeviceMAC(gasMac: String)
}

/*
 * Contract for saving and reading the default and production smart-meter ids.
 */
package pt.edp.solar.domain.manager.smartMeter

interface SmartMeterManager {

    fun saveSmartMeterId(id: String)

    fun getSmartMeterId(): String

    fun saveProductionSmartMeterId(id: String)

    fun getProductionSmartMeterId(): String

}

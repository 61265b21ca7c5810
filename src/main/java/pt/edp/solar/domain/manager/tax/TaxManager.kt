/*
 * Reads and stores, per house, whether shown values include tax.
 */
package pt.edp.solar.domain.manager.tax

interface TaxManager {

    fun setIsTaxIncluded(houseId: String, value: Boolean)

    fun isTaxIncluded(houseId: String?): Boolean
}

/*
 * Keeps the per-house tax flag as a boolean in the private preferences file named after the
 * package, under the key TAX_INCLUDED, an underscore and the house id.
 */
package pt.edp.solar.domain.manager.tax

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class TaxManagerImpl @Inject constructor(context: Context) : TaxManager {

    private val mPreferences: SharedPreferences = context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)

    override fun setIsTaxIncluded(houseId: String, value: Boolean) = mPreferences.edit()
        .putBoolean(TAX_INCLUDED + "_" + houseId, value).apply()

    /**
     * A house with no saved flag reads as true, and a null id reads the key "TAX_INCLUDED_null".
     */
    override fun isTaxIncluded(houseId: String?) = mPreferences.getBoolean(TAX_INCLUDED + "_" + houseId, true)

    companion object {
        private const val TAX_INCLUDED = "TAX_INCLUDED"
    }
}

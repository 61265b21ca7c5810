/*
 * Pairs a number with its unit; formatAbsolute overwrites value with its absolute Float and
 * returns this instance, so -3 becomes 3.0 and null stays null.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

import java.io.Serializable

import kotlin.math.abs

data class PowerValue(@Expose var value: Number?, @Expose var unit: String?) : Serializable {

    fun formatAbsolute(): PowerValue {
        val newValue = value?.let { abs(it.toFloat())}
        value = newValue
        return this
    }
}

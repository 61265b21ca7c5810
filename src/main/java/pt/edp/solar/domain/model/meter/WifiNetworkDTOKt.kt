@file:JvmName("WifiNetworkDTOKt")

package pt.edp.solar.domain.model.meter

/**
 * Extension function to convert an integer value to a [NetworkStrength] level.
 *
 * @return A [NetworkStrength] level corresponding to the integer value.
 */
internal fun Int.toNetworkStrength(): NetworkStrength = when (this) {
    // Any value other than 1, 2 or 3, including 0 and negatives, maps to NONE, so unknown levels
    // never throw.
    1 -> NetworkStrength.LOW
    2 -> NetworkStrength.MEDIUM
    3 -> NetworkStrength.HIGH
    else -> NetworkStrength.NONE
}

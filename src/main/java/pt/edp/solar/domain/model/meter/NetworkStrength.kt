/*
 * Wi-Fi signal levels; integer codes 1, 2 and 3 become LOW, MEDIUM and HIGH, and any other code
 * becomes NONE.
 */
package pt.edp.solar.domain.model.meter

enum class NetworkStrength{
    NONE,
    LOW,
    MEDIUM,
    HIGH
}

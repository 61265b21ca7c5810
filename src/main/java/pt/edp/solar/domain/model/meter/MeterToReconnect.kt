package pt.edp.solar.domain.model.meter

/**
 * Enum class representing the meter types that can be reconnected.
 */
enum class MeterToReconnect {
    PRODUCTION,
    CONSUMPTION,
    /**
     * BOTH covers production and consumption together, a case MeterType has no value for.
     */
    BOTH
}

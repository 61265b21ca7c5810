package pt.edp.solar.domain.model.meter

/**
 * Enum class representing the types of meters.
 */
enum class MeterType {
    /**
     * Only two values, so a when over this type needs no combined case.
     */
    CONSUMPTION,
    PRODUCTION
}

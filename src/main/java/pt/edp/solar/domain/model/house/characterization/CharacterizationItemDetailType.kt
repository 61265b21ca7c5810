/*
 * Lists the kinds of detail input that an item can carry.
 */
package pt.edp.solar.domain.model.house.characterization

enum class CharacterizationItemDetailType {
    NUMBER,
    SOLAR_PANELS_NUMBER,
    ENERGY_SOURCE,
    POWER,
    INSTALLATION_YEAR,
    MOTOR_TYPE,
    WALL_BOX,
    WEEK_LOADING_DAYS
}

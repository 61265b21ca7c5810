/*
 * Names authorization features, each carrying a string identifier in its value property.
 */
package pt.edp.solar.domain.model.house.edit

enum class AuthorizationFeature(val value: String) {
    SOLAR_WALLET("solarWallet");
}

package pt.edp.solar.presentation.feature.mixergy

/**
 * Holds the house, device and module identifiers; empty supplies a default instance with every
 * field set to an empty string.
 */
data class Model(
    val houseId: String,
    val deviceId: String,
    val moduleId: String
) {
    companion object {
        val empty = Model(
            houseId = "",
            deviceId = "",
            moduleId = ""
        )
    }
}

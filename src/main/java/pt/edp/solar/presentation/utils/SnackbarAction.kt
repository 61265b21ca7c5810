/*
 * Snackbar kinds, each paired with a display string value.
 */
package pt.edp.solar.presentation.utils

enum class SnackbarAction(val value: String) {
    SUCCESS("Success"),
    ERROR("Error"),
    INFO("Info")
}

/*
 * Pairs finish-registration outcomes with the integer codes that identify them.
 */
package pt.edp.solar.presentation.feature.autentication.register

enum class FinishRegisterResult(val value: Int) {
    SUCCESS(200),
    ERROR(2)
}

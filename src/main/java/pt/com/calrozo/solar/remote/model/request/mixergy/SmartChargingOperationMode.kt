/*
 * Two modes, which Gson reads and writes by their lowercase constant names.
 */
package pt.com.calrozo.solar.remote.model.request.mixergy

enum class SmartChargingOperationMode {
    standard,
    off,
}

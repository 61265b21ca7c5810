/*
 * Plain Exception subclass with no message, cause or extra fields.
 */
package pt.edp.solar.presentation.base.error

class DeviceScheduleNoDateSelectedException : Exception()

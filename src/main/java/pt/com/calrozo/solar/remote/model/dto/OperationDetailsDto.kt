/*
 * Holds the optional holiday details that Gson reads into the exposed holiday field.
 */
package pt.com.calrozo.solar.remote.model.dto

import com.google.gson.annotations.Expose

data class OperationDetailsDto (@Expose val holiday: HolidayDto?)

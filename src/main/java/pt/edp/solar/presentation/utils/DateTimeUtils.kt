/*
 * Gives the Unix epoch start as a string and as a Date, and converts a Calendar's instant into a
 * ZonedDateTime.
 */
package pt.edp.solar.presentation.utils

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

fun unixEpochStartDateStr(): String {
    return "1970-01-01"
}

fun unixEpochStartDate(): Date {
    return Date(0)
}

/**
 * The instant is unchanged; the zone, UTC by default, only sets the local fields.
 */
fun Calendar.toZonedDateTime(zoneId: ZoneId = ZoneId.of("UTC")): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.timeInMillis),
        zoneId
    )
}

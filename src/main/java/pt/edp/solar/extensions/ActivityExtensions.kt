/*
 * Two helpers for schedule activities. One sets today's clock to the activity's start and end hour
 * and minute, then asks ProgrammingRules whether the end falls on the next day. The other flattens
 * action types into their string values.
 */
package pt.edp.solar.extensions

import java.util.Calendar
import java.util.GregorianCalendar
import pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity.Activity
import pt.edp.solar.core.utils.ProgrammingRules
import pt.edp.solar.domain.model.event.ActionType

@Suppress("unused")
fun Activity.checkIfProgrammingIsOnNextDay(): Boolean {
    // Both calendars start at the current moment, and only the hour and minute are replaced. A
    // null start or end keeps the current time, and seconds and milliseconds stay as captured.
    val startCal = GregorianCalendar.getInstance()
    val endCal = GregorianCalendar.getInstance()
    this.start?.let {
        startCal.set(Calendar.HOUR_OF_DAY, it.hour)
    }
    this.start?.let {
        startCal.set(Calendar.MINUTE, it.minute)
    }

    this.end?.let {
        endCal.set(Calendar.HOUR_OF_DAY, it.hour)
    }
    this.end?.let {
        endCal.set(Calendar.MINUTE, it.minute)
    }
    return ProgrammingRules.isOnNextDay(startCal, endCal)
}

/**
 * Each value is appended in list order, and an empty list gives an empty ArrayList.
 */
fun List<ActionType>.toStringList(): ArrayList<String> {
    val list = ArrayList<String>()
    this.map {
        list.add(it.value)
    }
    return list
}

/*
 * Decides whether a schedule ends on the next day: true when end is not after start.
 */
package pt.edp.solar.core.utils

import java.util.Calendar

object ProgrammingRules {
    fun isOnNextDay(startDte: Calendar, endDte: Calendar): Boolean {
        return if (endDte.before(startDte) || (endDte.timeInMillis == startDte.timeInMillis)) {
            true
        }else{
            false
        }
    }
}

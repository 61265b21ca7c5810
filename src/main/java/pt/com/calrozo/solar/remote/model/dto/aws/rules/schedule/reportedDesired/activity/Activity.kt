/*
 * Holds one scheduled activity (start time, end time, repeat days and start action) and renders it
 * as Gson JsonObject trees for different rule kinds. The constructors fill the parts, and each
 * json getter picks which parts go out, so one Activity can feed full, on/off, low-tariff or
 * stand-by-killer payloads. Sections left null are still written, as JSON null, because Gson's
 * JsonObject.add stores JsonNull for a null value.
 */
package pt.com.calrozo.solar.remote.model.dto.aws.rules.schedule.reportedDesired.activity

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose

class Activity {

    @Expose
    var start: Start? = null

    @Expose
    var end: End? = null

    @Expose
    var startRepeat: StartRepeat? = null

    /**
     * Only the constructors can assign this, since the setter is private; the no-argument and
     * days-only constructors leave it null.
     */
    @Expose
    var startAction: StartAction? = null
        private set

    constructor()

    constructor(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        daysOfWeek: IntArray?,
        setPoint: Int,
        mode: String?,
        command: String?
    ) {

        start = Start()
        start?.setHour(startHour)
        start?.setMinute(startMinute)

        end = End()
        end?.hour = endHour
        end?.minute = endMinute

        // A null daysOfWeek leaves startRepeat null, so the following safe-call assignment is
        // skipped; otherwise it stores the same array again.
        startRepeat = if (daysOfWeek != null) StartRepeat(daysOfWeek) else null
        startRepeat?.daysOfWeek = daysOfWeek ?: IntArray(size = 0)

        startAction = StartAction()
        startAction?.setpoint = setPoint
        startAction?.mode = mode
        startAction?.command = command
    }

    constructor(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        daysOfWeek: IntArray?,
        setPoint: Int,
        mode: String?
    ) {

        start = Start()
        start?.setHour(startHour)
        start?.setMinute(startMinute)

        end = End()
        end?.hour = endHour
        end?.minute = endMinute

        startRepeat = if (daysOfWeek != null) StartRepeat(daysOfWeek) else null
        startRepeat?.daysOfWeek = daysOfWeek ?: IntArray(size = 0)

        // This constructor sets mode but leaves command null, so the full json output carries
        // "command": null.
        startAction = StartAction()
        startAction?.setpoint = setPoint
        startAction?.mode = mode
    }

    constructor(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        daysOfWeek: IntArray?,
        setPoint: Int
    ) {

        start = Start()
        start?.setHour(startHour)
        start?.setMinute(startMinute)

        end = End()
        end?.hour = endHour
        end?.minute = endMinute

        startRepeat = if (daysOfWeek != null) StartRepeat(daysOfWeek) else null
        startRepeat?.daysOfWeek = daysOfWeek ?: IntArray(size = 0)

        startAction = StartAction()
        startAction?.setpoint = setPoint
        // With only a setpoint given, command defaults to "ON" and mode to "AUTO".
        startAction?.command = "ON"
        startAction?.mode = "AUTO"
    }

    /**
     * Builds an activity with only repeat days, leaving start, end and action null; jsonLowTariff
     * reads nothing else.
     */
    constructor(daysOfWeek: IntArray?) {

        startRepeat = if (daysOfWeek != null) StartRepeat(daysOfWeek) else null
        startRepeat?.daysOfWeek = daysOfWeek ?: IntArray(size = 0)
    }

    val json: JsonObject
        get() {

            val json = JsonObject()

            json.add("start", start?.json)
            json.add("end", end?.toJson())
            json.add("startRepeat", startRepeat?.toJson())
            json.add("startAction", startAction?.getJson())

            return json
        }


    val jsonOnOff: JsonObject
        get() {

            val json = JsonObject()

            json.add("start", start?.json)
            json.add("end", end?.toJson())
            json.add("startRepeat", startRepeat?.toJson())
            json.add("startAction", startAction?.onOffJson)

            return json
        }

    /**
     * Sends only the repeat days; with a null startRepeat the result is {"startRepeat": null}.
     */
    val jsonLowTariff: JsonObject
        get() {

            val json = JsonObject()

            json.add("startRepeat", startRepeat?.toJson())

            return json
        }


    val jsonStandByKiller: JsonObject
        get() {

            val json = JsonObject()

            json.add("start", start?.json)
            json.add("end", end?.toJson())
            json.add("startRepeat", startRepeat?.toJson())

            return json
        }
}

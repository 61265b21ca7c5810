package pt.edp.solar.domain.model.tips

enum class TipStatus(val value: String) {
    NoStatus("no_status"),
    ToDo("todo"),
    Done("done");

    companion object {
        /**
         * Null, unknown strings and "no_status" all fall through to NoStatus.
         */
        fun fromValue(value: String?): TipStatus {
            return when (value) {
                "todo" -> ToDo
                "done" -> Done
                else -> NoStatus
            }
        }
    }
}

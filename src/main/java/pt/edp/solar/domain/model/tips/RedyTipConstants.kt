/*
 * Groups integer codes for tip types and tip change statuses.
 */
package pt.edp.solar.domain.model.tips

/**
 * Type codes and status codes overlap in value, so compare them only within their own group.
 */
interface RedyTipConstants {
    companion object {
        const val NONE = 0
        const val CYCLE_TIP = 0
        const val POWER_TIP = 1
        const val CHANGE_SUGGESTED = 1
        const val CHANGE_PROCESSING = 2
        const val OPTIMIZED = 3
    }
}

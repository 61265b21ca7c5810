/*
 * Base type for analytics errors: each subclass must supply an integer code, and the known code
 * values are grouped as constants under ErrorCodes.
 */
package pt.edp.solar.core.analytics

abstract class AnalyticsException : Exception() {

    interface ErrorCodes {
        companion object {
            const val ERROR_TYPOLOGY_NOT_FOUND = 1
            const val ERROR_CATEGORY_NOT_FOUND = 2
            const val ERROR_INVALID_DELETE_REQUEST = 3
            const val ERROR_INVALID_ANSWER = 4
        }
    }

    abstract val code: Int
}

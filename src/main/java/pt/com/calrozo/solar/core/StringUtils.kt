package pt.com.calrozo.solar.core

/**
 * Uses the same trim rule as Java String.trim, so tabs and newlines also count as blank.
 */
object StringUtils {

    /** Null, or nothing left after trimming characters up to and including the space. */
    @JvmStatic
    fun isStringBlank(string: String?) = (string ?: "" ).trim { it <= ' ' }.isEmpty()
}

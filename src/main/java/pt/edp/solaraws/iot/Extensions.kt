/*
 * Compares dotted version strings part by part as integers, treating missing or non-numeric parts
 * as 0; for example "1.10" against "1.9" returns true since 10 > 9, and equal versions also return
 * true.
 */
package pt.edp.solaraws.iot

fun String.isVersionGreaterOrEqualTo(version: String): Boolean {
    val currentVersionParts = this.split(".").map { it.toIntOrNull() ?: 0 }
    val newVersionParts = version.split(".").map { it.toIntOrNull() ?: 0 }

    val maxLength = maxOf(currentVersionParts.size, newVersionParts.size)

    for (i in 0..maxLength) {
        val currentPart = currentVersionParts.getOrElse(i) { 0 }
        val newPart = newVersionParts.getOrElse(i) { 0 }

        if (currentPart > newPart) {
            return true
        }
        if (currentPart < newPart) {
            return false
        }
    }

    return true
}

/*
 * Reads the installed app's version name and compares dotted version strings part by part as
 * numbers.
 */
package pt.edp.solar.core.utils

import android.content.Context
import android.content.pm.PackageManager

object VersionUtils {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String? {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    fun isVersionGreaterThan(version1: String, version2: String): Boolean {
        // Each dot-separated part must be an integer, or toInt throws NumberFormatException.
        val parts1 = version1.split('.').map { it.toInt() }
        val parts2 = version2.split('.').map { it.toInt() }
        // Missing parts count as 0, so 1.10 beats 1.9, while 1.0 against 1 finds no difference and
        // returns false.
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val diff = parts1.getOrElse(i) { 0 } - parts2.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

}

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
        val parts1 = version1.split(*CharArray(0)).map { it.toInt() }
        val parts2 = version2.split(*CharArray(0)).map { it.toInt() }

        return false
    }

}

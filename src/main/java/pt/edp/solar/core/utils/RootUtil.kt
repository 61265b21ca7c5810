package pt.edp.solar.core.utils

import android.os.Build
import java.io.File

/**
 * Signs that the device has been rooted: a build signed with test keys, or an su binary or
 * Superuser app in one of the usual places.
 */
object RootUtil {

    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    @JvmStatic
    fun isDeviceRooted(): Boolean = isTestKeysBuild() || suPaths.any { File(it).exists() }

    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true
}

/*
 * Builds a single User-Agent header from the app's version name, the device model and the Android
 * release.
 */
package net.brasaro.app.data.common.perimeterx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PerimeterXHeaderProvider(
    private val context: Context,
) {
    fun getHeaders(): List<Pair<String, String>> {
        return listOf("User-Agent" to "Skyscanner/${getVersionName()} (${Build.MODEL}; Android ${Build.VERSION.RELEASE})")
    }

    /**
     * Falls back to an empty string when the version name is null or the package cannot be found.
     */
    private fun getVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}

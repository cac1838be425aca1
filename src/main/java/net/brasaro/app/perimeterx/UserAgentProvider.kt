/*
 * Builds a single User-Agent header from the app's version name, the device model and the Android
 * release.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class UserAgentProvider(private val context: Context) {
    fun buildUserAgentHeaders(): List<Pair<String, String>> {
        // With version 5.2, model Pixel and release 13, the value is "Farefinder/5.2 (Pixel;
        // Android 13)"; a null version name is written as the text null.
        return listOf(Pair(USER_AGENT_HEADER, "Farefinder/" + readVersionName() + " (" + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")"))
    }

    /**
     * Returns an empty string when the package cannot be found, and null if the package has no
     * version name.
     */
    private fun readVersionName(): String? {
        var versionName: String? = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            // the empty version name is used instead
        }
        return versionName
    }

    companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}

/*
 * Publishes device facts to JavaScript as constants of "PlatformInfoBridge": device type from a
 * boolean resource, OS name and release, app version name and default time zone id. getConstants
 * builds the map when React Native reads it, so the values reflect that moment rather than later
 * changes such as a time zone switch.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import net.brasaro.go.R
import net.brasaro.shell.config.local.ConfigStrings
import java.util.TimeZone

class PlatformInfoModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "PlatformInfoBridge"
    }

    override fun getName(): String = MODULE_NAME

    private fun getDeviceType(): String {
        val baseContext = reactContext.baseContext
        return when {
            // The resource alone decides: true gives "tablet", and anything else gives "mobile".
            baseContext.resources.getBoolean(R.bool.Sky_IsTablet) -> "tablet"
            else -> "mobile"
        }
    }

    /**
     * time_zone is the default TimeZone's id, such as "Europe/Paris", not an offset.
     */
    override fun getConstants(): Map<String, String> =
        mapOf(
            "device_type" to getDeviceType(),
            "os_name" to "Android",
            "app_version" to ConfigStrings.VERSION_NAME,
            "os_version" to Build.VERSION.RELEASE,
            "time_zone" to TimeZone.getDefault().id
        )
}

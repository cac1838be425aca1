/*
 * Publishes a map of device and build facts to React Native through getConstants. It combines a
 * tablet resource flag, build config strings, the OS release, the default time zone and two
 * availability flags from GoogleMapsFeatureAvailability. Every value is computed when getConstants
 * runs, so the map reflects the state at that moment.
 */
package net.brasaro.reactnativecore.nativemodule

import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import java.util.TimeZone
import net.brasaro.reactnativecore.R
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability

class PlatformInfoModule(
    private val reactContext: ReactApplicationContext,
    private val googlePlayServicesAvailabilityHelper: GoogleMapsFeatureAvailability
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "PlatformInfoBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    private fun getDeviceType(): String {
        // Reads the Sky_IsTablet boolean resource from the base context; true yields "tablet",
        // false yields "mobile".
        val isTablet = reactContext.baseContext.resources.getBoolean(R.bool.Sky_IsTablet)
        return if (isTablet)
            "tablet"
        else
            "mobile"
    }

    override fun getConstants(): Map<String, Any> {
        return mapOf(
            "device_type" to getDeviceType(),
            "os_name" to "Android",
            "app_version" to ConfigStrings.VERSION_NAME,
            "os_version" to android.os.Build.VERSION.RELEASE,
            "time_zone" to TimeZone.getDefault().id,
            "app_id" to ConfigStrings.thirdString,
            "version_code" to ConfigStrings.intValue,
            "is_maps_available" to googlePlayServicesAvailabilityHelper.isGoogleMapsEnabled,
            "is_push_notifications_available" to googlePlayServicesAvailabilityHelper.isAvailable
        )
    }
}

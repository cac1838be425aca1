package net.brasaro.shell.util.device

import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic
import net.brasaro.shell.contract.R

/**
 * Utility methods for the device.
 */
object DeviceUtils {
    /**
     * @param context the [Context]; nullable, used for convenience
     * @return true if the device is a big tablet, false otherwise or if [context] is null.
     */
    @JvmStatic
    fun isBigTablet(context: Context?): Boolean {
        // The resource value resolves per device configuration, so it reflects resource
        // qualifiers.
        return context != null && context.resources.getBoolean(R.bool.Sky_IsBigTablet)
    }

    /**
     * This is true only when the model string matches this value exactly.
     */
    @JvmStatic
    val isAppCrawler: Boolean
    get() = Build.MODEL == "Calypso AppCrawler"


    /**
     * @param context the [Context]; nullable, used for convenience
     * @return true if the device is a tablet but not a big tablet, false otherwise or if [context] is null.
     */
    @JvmStatic
    fun isRegularTablet(context: Context?): Boolean {
        // A device flagged as both tablet and big tablet is excluded here.
        return context != null && context.resources.getBoolean(R.bool.Sky_IsTablet) && !context.resources.getBoolean(
            R.bool.Sky_IsBigTablet
        )
    }

    /**
     * @param context the [Context]; nullable, used for convenience
     * @return true if the device is a tablet, false otherwise or if [context] is null.
     */
    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        // This is true whenever Sky_IsTablet is set, regardless of Sky_IsBigTablet.
        return context != null && context.resources.getBoolean(R.bool.Sky_IsTablet)
    }
}

/*
 * Gathers app and device facts: the version name from the build info, model and OS release from
 * Build, and the tablet check through DeviceUtils.
 */
package net.brasaro.hokkaido.config2

import android.content.Context
import android.os.Build
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.util.device.DeviceUtils

class DeviceInfo {
    fun getAppVersion(appBuildInfo: AppBuildInfo): String {
        return appBuildInfo.versionName
    }

    fun getDeviceModel(): String = Build.MODEL

    fun isTablet(context: Context): Boolean {
        return DeviceUtils.isTablet(context)
    }

    fun getOsVersion(): String = Build.VERSION.RELEASE
}

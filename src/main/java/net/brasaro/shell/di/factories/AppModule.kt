/*
 * Provides the app-wide objects used at startup: a shared analytics dispatcher, a launch tracker,
 * a start counter, a version checker with its preferences, and a device information generator.
 * Providers take their dependencies as parameters, so the injection graph can feed one provider's
 * output into another, such as the start counter into the launch tracker. The start count and
 * version data live in two separate private preference files.
 */
package net.brasaro.shell.di.factories

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherImpl
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.analytics.AppLaunchTrackerImpl
import net.brasaro.shell.analytics.DeviceSystemInfoGenerator
import net.brasaro.shell.analytics.SystemInfoGenerator
import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.appstart2.AppStartCounterImpl
import net.brasaro.shell.appstart3.AppStartStateRepository
import net.brasaro.shell.appstart3.SimpleAppStartStateRepository
import net.brasaro.shell.version.AppVersionChecker
import net.brasaro.shell.version.AppVersionCheckerImpl
import net.brasaro.shell.util.device.DeviceUtils

/**
 * Module for all the general app initialization logic.
 */

class AppModule {

    fun provideAnalyticsDispatcher(): AnalyticsDispatcher {
        // Creates the shared dispatcher only when none exists yet; later calls return that same
        // instance.
        if (!AnalyticsDispatcher.isInitialized()) {
            AnalyticsDispatcher.instance = AnalyticsDispatcherImpl()
        }
        return AnalyticsDispatcher.instance
    }

    fun provideAppInitializedLogger(analyticsDispatcher: AnalyticsDispatcher, context: Context, appStartCounter: AppStartCounter,
                                    miniEventsLogger: MinieventLogger, systemInfoMessageGenerator: SystemInfoGenerator): AppLaunchTracker {
        // The event name is resolved from resources once, when the tracker is built.
        return AppLaunchTrackerImpl(analyticsDispatcher, context.getString(R.string.analytics_name_event_app_initialized), appStartCounter,
                miniEventsLogger, systemInfoMessageGenerator)
    }

    fun provideAppStartCounter(appCtx: Context): AppStartCounter {
        // Uses a preference file separate from "AppVersionPreferences", so the two stores never
        // share keys.
        val preferences = appCtx.getSharedPreferences("AppStartCount", Context.MODE_PRIVATE)
        return AppStartCounterImpl(preferences)
    }

    fun provideDefaultConfig(): AppStartStateRepository {
        return SimpleAppStartStateRepository()
    }

    /**
     * The current version name from the build info is handed in alongside whichever preferences
     * the graph supplies.
     */
    fun provideAppVersionTracker(sharedPreferences: SharedPreferences, appBuildInfo: AppBuildInfo): AppVersionChecker =
            AppVersionCheckerImpl(sharedPreferences, appBuildInfo.versionName)

    fun provideAppVersionPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("AppVersionPreferences", Context.MODE_PRIVATE)

    fun provideSystemInfoGenerator(context: Context): SystemInfoGenerator {

        val resources = context.resources
        val displayMetrics = resources.displayMetrics

        var deviceSubModel = ""
        // Lookup failures are swallowed, leaving the sub-model as an empty string.
        try {
            deviceSubModel = com.jaredrummler.android.device.DeviceName.getDeviceName()
        } catch (ignored: Exception) {
        }

        val screenHeightPixels = displayMetrics.heightPixels
        val screenWidthPixels = displayMetrics.widthPixels
        val isTablet = DeviceUtils.isTablet(context)
        // Build fields are platform types that may be null, so each falls back to an empty string.
        val deviceManufacturer = if (Build.MANUFACTURER != null) Build.MANUFACTURER else ""
        val deviceModel = if (Build.MODEL != null) Build.MODEL else ""
        val devicePlatformVersion = if (Build.VERSION.RELEASE != null) Build.VERSION.RELEASE else ""

        // Arguments are positional; height comes before width and must follow the constructor's
        // order.
        return DeviceSystemInfoGenerator(screenHeightPixels, screenWidthPixels, isTablet, deviceManufacturer, deviceModel, deviceSubModel, devicePlatformVersion)
    }
}

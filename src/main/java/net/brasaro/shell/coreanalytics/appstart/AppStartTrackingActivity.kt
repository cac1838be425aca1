package net.brasaro.shell.coreanalytics.appstart

/**
 * Add this interface to an Activity to enable it to participate in the app start tracking.
 */
interface AppStartTrackingActivity {

    /**
     * Returns if this activity is gonna participate in app start tracking.
     */
    fun participatesInAppStartTracking(): Boolean
}

/*
 * Lets an activity state whether it takes part in app start tracking.
 */
package net.brasaro.shell.coreanalytics

interface AppStartTrackingActivity {
    fun participatesInAppStartTracking(): Boolean
}

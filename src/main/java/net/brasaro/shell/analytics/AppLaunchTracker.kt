package net.brasaro.shell.analytics

import io.reactivex.Observable

interface AppLaunchTracker {

    /**
     * Get the sum of the process init and screen init phase durations.
     */
    fun getAppLaunchTime(): Long
    fun observeEvents(): Observable<AppLaunchEvent>
    /**
     * Phase durations subtract pairs of these timestamps, so use the same clock as recordEventNow.
     */
    fun recordEvent(appLaunchEvent: AppLaunchEvent, timestampMilliseconds: Long)
    fun recordEventNow(appLaunchEvent: AppLaunchEvent)
    fun addListener(listener: (AppLaunchEvent) -> Unit)
}

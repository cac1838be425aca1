/*
 * Records launch events, streams them as an RxJava Observable, and reports the app start duration.
 */
package net.brasaro.shell.coreanalytics.applaunch

import rx.Observable

interface AppLaunchMonitor {

    fun logAppLaunchEvent(appLaunchEvent: AppLaunchEvent)

    fun observeAppLaunchEvents(): Observable<AppLaunchEvent>

    fun getAppStartDuration(): Int
}

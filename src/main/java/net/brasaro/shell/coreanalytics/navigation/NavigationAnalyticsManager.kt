/*
 * Declares the navigation analytics contract, which is also an activity lifecycle callback, so one
 * object registered with the Application can observe activity transitions alongside page data,
 * scope id changes and navigation transaction start and stop requests.
 */
package net.brasaro.shell.coreanalytics.navigation

import android.app.Application

import net.brasaro.shell.coreanalytics.appstart.AppLifeCycleCallback

interface NavigationAnalyticsManager : Application.ActivityLifecycleCallbacks {
    fun setFirstStart(firstStart: Boolean)
    fun addPageData(analyticsPageData: AnalyticsPageData)
    fun setAppLifeCycleCallback(appLifeCycleCallback: AppLifeCycleCallback)
    fun startNavigationTransaction()
    fun changePageId(scopeId: String, newScopeId: String)
    fun setDirty(scopeId: String)

    // TODO: Check if needed
    fun removeNavigationAnalytics()
    fun postNavigationAnalytics()
    fun getCurrentPage(): String?

    fun postStopNavigationTransaction()
    fun removeStopNavigationTransaction()
}

/*
 * Declares the four analytics objects that an app-level component hands out: a dispatcher, a
 * Facebook helper, a navigation manager and a mini-events logger.
 */
package net.brasaro.shell.coreanalytics.di

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager

interface ShellCoreAnalyticsAppComponent {
    fun analyticsDispatcher(): AnalyticsDispatcher
    fun facebookAnalytics(): FacebookAnalyticsHelper
    fun navigationAnalyticsManager(): NavigationAnalyticsManager
    fun miniEventsLogger(): MiniEventsLogger
}

/*
 * Builds device-level objects through plain factory methods: the connectivity service, three time
 * sources and the browser navigator. No method caches anything, and bindNavigationRouter only
 * hands back the router it receives.
 */
package net.brasaro.shell.device

import android.content.Context
import android.net.ConnectivityManager
import java.util.Calendar
import java.util.Date
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.system.navigation.BrowserNavigator
import net.brasaro.shell.system.navigation.BrowserUrlNavigator
import net.brasaro.shell.system.navigation.NavigationRouter
import net.brasaro.shell.system.navigation.SkyscannerNavigator
import net.brasaro.shell.util.datetime.Clock
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.datetime.GoCalendar

/**
 * Device-level bindings: connectivity, the time sources and the browser navigator.
 */
open class AppModule {

    /**
     * If getSystemService gives null, the cast throws instead of returning null.
     */
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun provideCurrentTime(): CurrentTime = CurrentTime()

    /**
     * Wall-clock time in epoch milliseconds.
     */
    fun provideDateTimeHelper(): Clock = object : Clock {
        // Follows the system clock, so readings can jump when the device time is changed.
        override fun nowMillis(): Long = System.currentTimeMillis()
    }

    /**
     * Both views are read at call time, so each call gives the current moment.
     */
    @Suppress("DEPRECATION")
    fun provideGoCalendar(): GoCalendar = object : GoCalendar {
        override fun getDate(): Date = Date()
        // Calendar.getInstance takes the default time zone and locale at the moment of each call.
        override fun getCalendar(): Calendar = Calendar.getInstance()
    }

    fun provideNavigationRouter(privacyRepository: PrivacyRepository): BrowserNavigator =
        BrowserUrlNavigator(privacyRepository = privacyRepository)

    /**
     * No new object: the given router is returned as the SkyscannerNavigator type it implements.
     */
    fun bindNavigationRouter(navigationRouter: NavigationRouter): SkyscannerNavigator = navigationRouter
}

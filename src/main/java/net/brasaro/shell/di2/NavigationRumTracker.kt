/*
 * Measures how long a fragment's page takes to load, and logs it once as a RUM page-loaded event.
 * onFragmentResumed must run first: it stores the fragment and, for mapped pages, records the
 * start time. trackView then waits for the view's next pre-draw and logs the gap between the two
 * times. The fragment, start time and logged flag are shared state across both calls, and pageName
 * is resolved only once.
 */
package net.brasaro.shell.di2

import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import net.brasaro.shell.analytics.fragment.NamedScreen
import net.brasaro.shell.minievents2.RumMiniEventsLogger
import net.brasaro.shell.navigation.rum.FragmentRumListener
import net.brasaro.shell.navigation.rum.NavigationRumParams
import net.brasaro.shell.navigation.rum.PageLoadedEvent
import net.brasaro.shell.navigation.rum.RumNavigationHelper
import net.brasaro.shell.util.datetime.CurrentTime

/**
 * preDrawListener defaults to PreDrawWaiter. Any function with the same shape can replace it to
 * control when the draw time is reported.
 */
class NavigationRumTracker(
    private val rumMiniEventsLogger: RumMiniEventsLogger,
    private val pageLoadNameMappingHelper: RumNavigationHelper,
    private val currentTime: CurrentTime,
    private val preDrawListener: (View, CurrentTime, (Long) -> Unit) -> Unit = PreDrawWaiter
) : FragmentRumListener {
    /**
     * This stays null until a resumed fragment passes shouldLogPageLoad. The draw callback logs
     * nothing while it is null.
     */
    private var startTimeMillis: Long? = null
    var fragment: Fragment? = null
        private set
    /**
     * The lazy value is computed on first access only. If it is first read before a NamedScreen
     * fragment is set, it stays "" for this tracker's lifetime, even after later fragments arrive.
     */
    private val pageName by lazy {
        (fragment as? NamedScreen)?.getName() ?: ""
    }
    /**
     * This is set only inside the draw callback. After the first logged event, every later
     * trackView call returns immediately.
     */
    private var pageLoadLogged = false

    override fun onFragmentResumed(fragment: Fragment?) {
        this.fragment = fragment

        // The timestamp is recorded only for pages whose name appears in the config mapping, so
        // unmapped pages never get a start time.
        if (shouldLogPageLoad()) {
            startTimeMillis = currentTime.epochMillis()
        }
    }

    override fun trackView(view: View?) {
        if (pageLoadLogged || view == null) {
            return
        }

        if (shouldLogPageLoad()) {
            // The parameters are read from the fragment's arguments now, at trackView time, not
            // when the draw happens.
            val navigationRumParams = getNavigationRumParams()
            preDrawListener(view, currentTime) { drawTimeMillis ->
                startTimeMillis?.let {
                    // The duration is draw time minus start time. For example, a resume at 1000 ms
                    // and a pre-draw at 1350 ms give a 350 ms page load.
                    val pageLoadedEvent = PageLoadedEvent(
                        pageLoadNameMappingHelper.resolvePageName(pageName) ?: pageName,
                        drawTimeMillis - it,
                        navigationRumParams?.sourcePageName,
                        navigationRumParams?.fromDeeplink ?: false
                    )
                    logPageLoadedEvent(pageLoadedEvent)
                    pageLoadLogged = true
                }
            }
        }
    }

    private fun getNavigationRumParams(): NavigationRumParams? {
        // The Parcelable stored under "navigationRumParams" is cast to NavigationRumParams. A
        // missing key or missing arguments yields null, and the event then falls back to no source
        // page and fromDeeplink false.
        return fragment?.arguments?.getParcelable<Parcelable>("navigationRumParams")?.let { it as NavigationRumParams }
    }

    private fun shouldLogPageLoad(): Boolean {
        // The page counts as loggable exactly when the mapping helper has an entry for its name.
        return pageLoadNameMappingHelper.isFromDeeplink(pageName)
    }

    private fun logPageLoadedEvent(pageLoadedEvent: PageLoadedEvent) {
        rumMiniEventsLogger.logPageLoaded(pageLoadedEvent)
        Log.d(FragmentRumListener::class.simpleName, pageLoadedEvent.toString())
    }
}

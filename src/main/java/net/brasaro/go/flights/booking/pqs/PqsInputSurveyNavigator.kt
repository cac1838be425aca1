/*
 * Shows a booking-experience survey after a delay. startPolling stores booking data in the shared
 * cache, and showFragment posts a delayed check on the handler that holds the fragment only
 * weakly. When the check runs, it reads the cache status and shows the survey only for status 1,
 * then clears the cache.
 */
package net.brasaro.go.flights.booking.pqs

import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import app.fragment.launcher.FragmentLauncher
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView

class PqsInputSurveyNavigator(
    private val engine: BookingExperienceCache,
    private val handler: Handler,
    private val pqsDelay: Long
) : FragmentLauncher {

    private fun navigateIfReady(fragmentReference: WeakReference<Fragment>) {
        // If the fragment is collected before the delay ends, this returns without clearing the
        // engine.
        val fragment = fragmentReference.get() ?: return
        // 1: survey ready, 2: partner redirection too short, 3: nothing scheduled
        when (engine.cacheStatus) {
            1 -> navigateToPqs(fragment)
            2 -> Log.d(TAG, "Won't show PQS due to Partner Redirection lasting less than desired ${engine.timeoutSeconds}s")
            3 -> Log.d(TAG, "No PQS is scheduled to be launch")
        }
        // Clearing after every status, including unlisted ones, means each scheduled check uses
        // the cached state once.
        engine.clear()
    }

    private fun scheduleNavigation(fragmentReference: WeakReference<Fragment>) {
        Log.d(TAG, "Schedule navigation to PQS")
        // The posted lambda holds only the WeakReference, so a pending check does not keep the
        // fragment alive.
        handler.postDelayed({ navigateIfReady(fragmentReference) }, pqsDelay)
    }

    private fun navigateToPqs(fragment: Fragment) {
        // With null params nothing is shown, but the caller still clears the engine.
        val params = engine.toSurveyParams() ?: return
        Log.d(TAG, "Navigate to PQS with params: $params")
        // A GlobalNavView activity shows the survey itself. Otherwise it is added as a child only
        // when the fragment is attached and no survey with the same tag is present, which prevents
        // duplicates.
        if (fragment.activity is GlobalNavView) {
            (fragment.activity as GlobalNavView).showFragment(PqsBookingExperienceSurveyFragment.newInstance(params))
        } else if (fragment.isAdded && fragment.childFragmentManager.findFragmentByTag(PqsBookingExperienceSurveyFragment.TAG) == null) {
            val transaction = fragment
                .childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                .add(R.id.pqsSurveyFragmentHolder, PqsBookingExperienceSurveyFragment.newInstance(params), PqsBookingExperienceSurveyFragment.TAG)
            transaction.addToBackStack(PqsBookingExperienceSurveyFragment.TAG)
            // commitAllowingStateLoss avoids IllegalStateException when the delayed callback runs
            // after the host has saved its state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun showFragment(fragment: Fragment) {
        // The given fragment is not shown itself; it only anchors the delayed survey navigation.
        scheduleNavigation(WeakReference(fragment))
    }

    fun startPolling(itinerary: ItineraryV3, item: BookingItemV3, pollStart: Long, areCustomTabsAvailable: Boolean) {
        // Only records the data; nothing is scheduled until showFragment is called.
        engine.put(itinerary, item, pollStart, areCustomTabsAvailable)
    }
}

private const val TAG = "PqsInputSurveyNavigator"

/*
 * One-shot pre-draw listener. Once layout has run, it animates the header height with the
 * one-way/return or multi-city routine chosen by the presenter's trip type, passing the fragment's
 * opened state.
 */
package net.brasaro.go.dayview.fragment

import android.view.View
import android.view.ViewTreeObserver

import net.brasaro.go.platform.flights.parameter.TripType

class TabHeightPreDrawListener(
        private val view: View,
        private val vto: ViewTreeObserver,
        private val fragment: DayViewHeaderCommonFragment
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (fragment.presenter.searchConfig.tripType) {
            TripType.ONE_WAY, TripType.RETURN -> fragment.animateHeightForOneWayReturn(view, true, fragment.isContentOpened)
            TripType.MULTI_CITY -> fragment.animateHeightForMultiCity(view, true, fragment.isContentOpened)
        }
        // Removes itself after the first pass. The observer captured at construction may no longer
        // be alive, so it then falls back to the view's current observer. Returning true lets the
        // frame draw.
        if (vto.isAlive) {
            vto.removeOnPreDrawListener(this)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }

}

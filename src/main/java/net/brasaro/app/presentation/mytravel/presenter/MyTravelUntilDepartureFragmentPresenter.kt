/*
 * Holds the first flight's departure date and drives the countdown view: the countdown shows only
 * while departure lies ahead, the view's timer starts on start when departure is under 24 hours
 * away and stops on stop, and each tick re-evaluates.
 */
package net.brasaro.app.presentation.mytravel.presenter

import java.util.Date
import java.util.concurrent.TimeUnit

import net.brasaro.app.presentation.mytravel.view.MyTravelBaseUntilDepartureView

abstract class MyTravelUntilDepartureFragmentPresenter<T : MyTravelBaseUntilDepartureView> : MyTravelFragmentPresenter<T>() {

    private var departureDateUTC: Date? = null

    fun setDepartureDateUTC(value: Date?) {
        departureDateUTC = value
        renderUntilDepartureIfNeeded()
    }

    override fun onStart() {
        super.onStart()

        if (shouldShowUntilDeparture && isWithinOneDay()) {
            view?.departureTimerStart()
        }
    }

    override fun onStop() {
        super.onStop()
        view?.departureTimerStop()
    }

    private fun renderUntilDepartureIfNeeded() {
        if (shouldShowUntilDeparture) {
            // The !! relies on shouldShowUntilDeparture, which is false while the date is null.
            view?.renderUntilDeparture(departureDateUTC!!)
        } else {
            view?.hideUntilDeparture()
        }
    }

    fun onDepartureTimerTick() {
        renderUntilDepartureIfNeeded()
    }

    private val shouldShowUntilDeparture: Boolean
        get() {
            return if (departureDateUTC == null) {
                false
            } else departureDateUTC!!.time - Date().time > 0
        }

    private fun isWithinOneDay(): Boolean {
        // Hours are truncated, so 23h59m ahead counts as 23 and starts the timer.
        return TimeUnit.HOURS.convert(departureDateUTC!!.time - Date().time, TimeUnit.MILLISECONDS) < 24
    }
}

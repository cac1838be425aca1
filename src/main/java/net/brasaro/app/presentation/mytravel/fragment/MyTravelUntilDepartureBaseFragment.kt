package net.brasaro.app.presentation.mytravel.fragment

import android.view.View

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import net.brasaro.app.presentation.mytravel.presenter.MyTravelUntilDepartureFragmentPresenter
import net.brasaro.app.presentation.mytravel.util.TimeFromDate
import net.brasaro.app.presentation.mytravel.view.MyTravelBaseUntilDepartureView
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView

abstract class MyTravelUntilDepartureBaseFragment<T : MyTravelUntilDepartureFragmentPresenter<*>> : MyTravelBaseFragment<T>(),
        MyTravelBaseUntilDepartureView {

    private var untilDepartureTimer: Timer? = null

    companion object {}

    override fun renderUntilDeparture(untilDepartureDate: Date) {
        // Posts the view change to the UI thread; if the fragment has no activity, nothing is
        // shown. The timer keeps ticking, so the remaining time is shown anew each second.
        activity?.runOnUiThread {
            (rootLayout.findViewById<View>(R.id.until_departure_time) as GoTextView).visibility = View.VISIBLE
            (rootLayout.findViewById<View>(R.id.until_departure_time) as GoTextView).text =
                    TimeFromDate(localizationManager).time(Date(), untilDepartureDate).uppercase()
        }
    }

    override fun hideUntilDeparture() {
        // A timer tick calls this on the Timer's thread, so the view change is posted to the UI
        // thread too.
        activity?.runOnUiThread {
            (rootLayout.findViewById<View>(R.id.until_departure_time) as GoTextView).visibility = View.GONE
        }
        departureTimerStop()
    }

    override fun departureTimerStart() {
        // Cancels any earlier timer so repeated starts never leave two ticking.
        departureTimerStop()
        untilDepartureTimer = Timer()
        // First tick fires at once, then every 1000 ms on the Timer's own thread.
        untilDepartureTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                onDepartureTimerTick()
            }
        }, 0, 1000)
    }

    private fun onDepartureTimerTick() {
        presenter.onDepartureTimerTick()
    }

    override fun departureTimerStop() {
        // A cancelled Timer cannot be rescheduled, so each start creates a new one.
        untilDepartureTimer?.cancel()
    }
}

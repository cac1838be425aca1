/*
 * Periodically refreshes the travel timeline while a traveller is logged in. setup starts a timer
 * that ticks at once and then every intervalInSec seconds, and each tick runs GetTimeline only
 * when the traveller is logged in. pause stops the timer. resume restarts it with the stored
 * interval, but only if setup ran with a positive interval and the timer is stopped.
 */
package net.brasaro.app.domain.mytravel.executor

import java.util.concurrent.TimeUnit
import net.brasaro.app.domain.mytravel.interactor.GetTimeline
import net.brasaro.app.domain.mytravel.interactor.UseCase
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import net.brasaro.utilities.SLOG
import rx.Observable
import rx.Subscription

class MyTravelScheduledExecutor(private val getTimeline: GetTimeline,
                                private val travellerIdentityHandler: TravellerIdentityHandler) {
    private var intervalInSec: Long = 0
    private var subscription: Subscription? = null

    fun setup(intervalInSec: Long) {
        this.intervalInSec = intervalInSec
        subscription = Observable.interval(0, intervalInSec, TimeUnit.SECONDS).subscribe {
            refreshTimelineForLoggedInUser()
        }
    }

    private fun refreshTimelineForLoggedInUser() {
        if (travellerIdentityHandler.isLoggedIn) {
            // Results are discarded and failures ignored, so a failed refresh simply waits for the
            // next tick.
            getTimeline.execute(onSuccess = {
                SLOG.d(TAG, "Refreshing timeline")
            }, onError = {
                // Do nothing on refresh fail
            }, params = UseCase.None())
        }
    }

    fun pause() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            SLOG.d(TAG, "Paused background timeline refresh")
            subscription?.unsubscribe()
        }
    }

    fun resume() {
        // After a pause with an interval of 60, resume triggers an immediate refresh, then one
        // every 60 seconds.
        if (intervalInSec > 0 && subscription != null && subscription!!.isUnsubscribed) {
            SLOG.d(TAG, "Resumed background timeline refresh")
            setup(intervalInSec)
        }
    }

    companion object {
        private const val TAG = "MyTravelScheduledExecutor"
    }
}

/*
 * Watches device connectivity and reports only changes in availability. start subscribes to
 * network-state events on the I/O scheduler, keeps only CONNECTED and DISCONNECTED states, and
 * handles them on the main scheduler. Each event is compared with wasConnected to choose onOnline
 * or onOffline. stop drops the subscription and resets that state, so start can be called again
 * afterwards.
 */
package net.brasaro.trips.domain.usecase

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.disposables.CompositeDisposable
import net.brasaro.shell.threading.rx.SchedulerProvider

class ConnectivityMonitor(
    private val context: Context,
    private val schedulerProvider: SchedulerProvider
) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as true, so a first event that is connected fires nothing and a first event that is
     * disconnected fires onOffline.
     */
    private var wasConnected = true

    fun stop() {
        disposables.clear()
        wasConnected = true
    }

    fun start(onOnline: () -> Unit, onOffline: () -> Unit) {
        // While a subscription is live, a second start is ignored and its callbacks are never
        // used.
        if (disposables.size() > 0) {
            return
        }

        disposables.add(
            ReactiveNetwork.observeNetworkConnectivity(context)
                .subscribeOn(schedulerProvider.ioScheduler)
                .filter(
                    ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED)
                )
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe {
                    when {
                        it.available() && !wasConnected -> onOnline()
                        !it.available() && wasConnected -> onOffline()
                    }
                    wasConnected = it.available()
                }
        )
    }
}

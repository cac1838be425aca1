/*
 * Watches connectivity on an io thread and calls onOnline or onOffline on the main thread only
 * when the state flips, not on repeated reports of the same state. execute subscribes once, until
 * dispose clears the subscription. wasOnline starts true, so a first CONNECTED report calls
 * nothing, while a first DISCONNECTED report calls onOffline.
 */
package net.brasaro.app.domain.mytravel.interactor

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.Connectivity
import com.github.pwittchen.reactivenetwork.library.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NetworkStatus(
    private val context: Context
) {
    private val compositeSubscription = CompositeSubscription()
    private var wasOnline = true

    fun execute(onOnline: () -> Unit, onOffline: () -> Unit) {
        // A second execute while subscribed is ignored, and its callbacks are never invoked.
        if (compositeSubscription.hasSubscriptions()) return

        compositeSubscription.add(
            ReactiveNetwork.observeNetworkConnectivity(context)
                .subscribeOn(Schedulers.io())
                .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ connectivity: Connectivity ->
                    if (connectivity.state == NetworkInfo.State.CONNECTED && !wasOnline) {
                        onOnline()
                    } else if (connectivity.state == NetworkInfo.State.DISCONNECTED && wasOnline) {
                        onOffline()
                    }
                    // Updated after the callbacks, so each callback compares against the previous
                    // state.
                    wasOnline = connectivity.state == NetworkInfo.State.CONNECTED
                })
        )
    }

    fun dispose() {
        compositeSubscription.clear()
        // Restores the starting assumption, so the next execute behaves like the first.
        wasOnline = true
    }
}

package net.brasaro.trips.domain.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches the device's connection for the trips screens. Each observe call reports the current
 * state at once (onOffline only when there is no connection) and then every change, on the main
 * thread, until stop.
 */
class TripsSearchUseCase(private val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<ConnectivityManager.NetworkCallback>()

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observe(onOnline: () -> Unit, onOffline: () -> Unit) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mainHandler.post { onOnline() }
            }

            override fun onLost(network: Network) {
                // Losing one network is not being offline while another one still serves.
                mainHandler.post { if (!isOnline()) onOffline() }
            }
        }
        callbacks.add(callback)
        if (!isOnline()) {
            onOffline()
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    /**
     * Unregisters every callback of earlier observe calls; nothing is reported afterwards.
     */
    fun stop() {
        callbacks.forEach { connectivityManager.unregisterNetworkCallback(it) }
        callbacks.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}

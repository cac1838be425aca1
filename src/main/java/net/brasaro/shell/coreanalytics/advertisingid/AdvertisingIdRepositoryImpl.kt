/*
 * Holds a single advertising id fetched from AdvertisingIdService inside a coroutine on the main
 * dispatcher. fetchNewAdvertisingId starts the one allowed fetch and reports through callback or
 * onError. getAdvertisingId returns the stored value, which stays null until that fetch succeeds.
 */
package net.brasaro.shell.coreanalytics.advertisingid

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.brasaro.shell.coroutines.DispatcherProvider

private const val TAG = "AdvertisingIdRepository"

class AdvertisingIdRepositoryImpl(
    private val advertisingIdService: AdvertisingIdService,
    private val dispatcherProvider: DispatcherProvider,
) : AdvertisingIdRepository {

    private var advertisingId: String? = null
    /**
     * Set when the fetch starts and never cleared, so it still marks a request as made after the
     * fetch finishes or fails.
     */
    private var job: Job? = null

    override fun fetchNewAdvertisingId(
        callback: (String?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A second call goes to onError whether the first fetch is running, has failed, or has
        // stored an id.
        if (job != null || getAdvertisingId() != null) {
            onError.invoke(IllegalStateException("Attempted to request AdvertisingId twice"))
            return
        }

        job = CoroutineScope(dispatcherProvider.mainDispatcher).launch {
            try {
                advertisingId = advertisingIdService.fetchAdvertisingId()
                Log.d(TAG, "Received new advertising id")
                // Reads back through getAdvertisingId, so the callback gets the value just stored,
                // which may be null.
                callback.invoke(getAdvertisingId())
            } catch (e: Throwable) {
                onError.invoke(e)
            }
        }
    }

    override fun getAdvertisingId(): String? {
        return advertisingId
    }
}

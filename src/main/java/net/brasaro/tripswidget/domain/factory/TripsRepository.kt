/*
 * Serves upcoming trips through a channel: the cached list is sent first when present, then the
 * network list, which is then written to the cache. Each entity becomes a domain trip, marked new
 * by checking the set of seen trip ids. Work runs in a fresh scope on the I/O dispatcher, detached
 * from the caller. The channel is closed when loading ends, with a Failure cause if an error
 * occurred.
 */
package net.brasaro.tripswidget.domain.factory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.trips.domain.usecase.MyTravelStorage
import net.brasaro.tripswidget.data.entity.HomeTripEntity
import net.brasaro.tripswidget.data.network.RetrofitTripsApi
import net.brasaro.tripswidget.domain.HomeTrip
import net.brasaro.tripswidget.domain.interactor.core.Failure
import app.trips.cache.HomeTripsStorage
import retrofit2.HttpException

class TripsRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val service: RetrofitTripsApi,
    private val tripsWidgetCache: HomeTripsStorage,
    private val persistentStates: MyTravelStorage
) {

    // A trip is new when the set of already seen trip ids exists and does not contain it
    private fun HomeTripEntity.toHomeTrip(): HomeTrip {
        val newTrips = persistentStates.getVisualizedTripIds()?.contains(this.id)?.not() ?: false
        return this.toModel(isNewTrip = newTrips)
    }

    /**
     * Only 4xx and 5xx become failures; other errors, or none, map to null.
     */
    private fun HttpException?.toFailure(): Failure? = when {
        // Example: code 404 gives ClientError, 503 gives ServerError, and 302 falls through to
        // null.
        this?.let { it.code() in 400..499 } == true -> Failure.ClientError
        this?.let { it.code() >= 500 } == true -> Failure.ServerError
        else -> null
    }

    fun clearCache() {
        CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob()).launch {
            tripsWidgetCache.clear()
        }
    }

    fun observeTrips(): Channel<UpcomingTripsData> {
        // The channel has no buffer, so each send suspends until a receiver takes the value, and
        // the cache is saved only after the online list has been received.
        return Channel<UpcomingTripsData>().also { channel ->
            CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob()).async {
                val cachedTrips = tripsWidgetCache.load()
                if (cachedTrips != null) {
                    channel.send(
                        UpcomingTripsData(
                            trips = cachedTrips.map { it.toHomeTrip() },
                            isCached = true
                        )
                    )
                }

                val onlineTrips = service.homeTrips()
                channel.send(
                    UpcomingTripsData(
                        trips = onlineTrips.map { it.toHomeTrip() },
                        isCached = false
                    )
                )

                tripsWidgetCache.save(onlineTrips)
            }.invokeOnCompletion {
                // Normal completion closes the channel without a cause, so receivers just stop.
                // Any other error closes it with ServerError, including an HTTP code below 400.
                // Receivers then get the Failure as the close cause.
                channel.close((it as? HttpException).toFailure() ?: it?.let { Failure.ServerError })
            }
        }
    }
}

/*
 * Serves the logged-in user's price alerts from an in-memory list that is refilled from the
 * repository once its expiry time has passed. Creations and deletions keep that list up to date.
 * getPriceAlerts fetches, converts with the converter, and then calls addToCache(list), which
 * replaces the contents and sets the next expiry to now plus updateFrequencyInMillis. The
 * repository answers with RxJava 2 types, and v1 turns them into the RxJava 1 Single this handler
 * returns. clearCacheHistory resets the expiry to 0, so the next read fetches again.
 */
package net.brasaro.pricealerts

import java.util.concurrent.CopyOnWriteArrayList
import net.brasaro.shell.util.datetime.CurrentMillisProvider
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters
import net.brasaro.travellerid.core.IsLoggedInProvider
import rx.Single
import rx.subscriptions.Subscriptions

class PriceAlertsCachedRepository (private val updateFrequencyInMillis: Long,
                                   private val priceAlertsRepository: PriceAlertsRepository,
                                   private val converter: PriceAlertConverterImpl,
                                   private val userInfo: IsLoggedInProvider,
                                   private val clock: CurrentMillisProvider) : PriceAlertsDataHandler {

    /**
     * Epoch millis after which the cache is stale; 0 is below any current time, so a value of 0
     * forces a fetch on the next logged-in read.
     */
    private var cacheExpirationEpoch: Long = 0
    /**
     * Multi-step changes (clear then add, find then remove) are also synchronized on this list so
     * they do not interleave with each other.
     */
    private val cache = CopyOnWriteArrayList<PriceAlert>()

    override fun getPriceAlerts(): Single<List<PriceAlert>> {
        return when {
            // Logged-out users get an empty list without the cache or the repository being
            // touched.
            !userInfo.isLoggedIn() -> {
                Single.just(emptyList())
            }

            // Example: with updateFrequencyInMillis 60000 and a fetch succeeding at time 1000,
            // expiry is 61000; a read at 61000 still uses the cache (61000 < 61000 is false),
            // while a read at 61001 fetches again.
            cacheExpired -> {
                // Old entries are removed now, and addToCache replaces the contents when the
                // fetched ones arrive.
                clearCacheHistory()
                v1(priceAlertsRepository.getPriceAlerts())
                        .flatMap {
                            converter.toPriceAlerts(it)
                        }
                        .doOnSuccess {
                            addToCache(it)
                        }
            }

            else -> {
                // Inside the expiry window, reads are answered from memory with no repository
                // call.
                Single.just(cache)
            }
        }
    }

    /**
     * On success the returned id is written into the creation object, which is then converted and
     * appended to the cache; the expiry time is left unchanged.
     */
    override fun pushPriceAlert(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<String> {
        return converter.toPriceAlertCreation(searchConfig, priceAlertFilters)
                .flatMap {
                    v1(priceAlertsRepository.createPriceAlert(it)
                            .doOnSuccess { alertId ->
                                it.alertInfo.alertId = alertId
                                addToCache(converter.toPriceAlert(it, searchConfig.originPlace, searchConfig.destinationPlace))
                            })
                }
    }

    /**
     * The cache entry is dropped only after the repository completes, and toSingle then emits the
     * same id to the caller.
     */
    override fun deletePriceAlert(priceAlertId: String): Single<String> {
        return v1(priceAlertsRepository.deletePriceAlert(priceAlertId)
                .doOnComplete { removeFromCache(priceAlertId) }
                .toSingle { priceAlertId })
    }

    override fun clearCacheHistory() {
        cacheExpirationEpoch = 0
        synchronized(cache) { cache.clear() }
    }

    /**
     * Hands the repository's RxJava 2 answer to this RxJava 1 handler: unsubscribing disposes it.
     */
    private fun <T> v1(source: io.reactivex.Single<T>): Single<T> = Single.create { subscriber ->
        subscriber.add(Subscriptions.create(source.subscribe(subscriber::onSuccess, subscriber::onError)::dispose))
    }

    /**
     * indexOfFirst gives -1 when no alert has this id, and the indices check turns that into a
     * no-op; only the first match is removed.
     */
    private fun removeFromCache(priceAlertId: String) = synchronized(cache) {
        val index: Int = cache.indexOfFirst { it.id == priceAlertId }
        if (cache.indices.contains(index)) {
            cache.removeAt(index)
        }
    }

    private fun addToCache(priceAlert: PriceAlert) {
        cache += priceAlert
    }

    private fun addToCache(list: List<PriceAlert>) {
        // The next refresh is timed from when the fetched list arrives, not from when the request
        // started.
        cacheExpirationEpoch = clock.currentMillis + updateFrequencyInMillis
        synchronized(cache) {
            cache.clear()
            cache += list
        }
    }

    private val cacheExpired: Boolean
        get() = cacheExpirationEpoch < clock.currentMillis
}

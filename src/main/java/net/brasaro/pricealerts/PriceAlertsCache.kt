/*
 * Caches the signed-in user's price alerts in memory in front of a remote service until an expiry
 * time passes. Fetches replace the whole list and set that expiry. Creating and deleting go to the
 * service first, then add or remove one entry without changing the expiry.
 */
package net.brasaro.pricealerts

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.identity.AuthStateProvider
import net.brasaro.pricealerts.contract.PriceAlertFilters
import net.brasaro.pricealerts.contract.PriceAlertSearchParams
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.shell.util.Optional
import net.brasaro.shell.util.datetime.Clock
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

class PriceAlertsCache(
        private val updateFrequencyInMillis: Long,
        private val priceAlertsRepository: PriceAlertsService,
        private val converter: PriceAlertMapper,
        private val authStateProvider: AuthStateProvider,
        private val clock: Clock,
        @Suppress("UNUSED_PARAMETER") mapSearchParams: SearchConfigMapper,
        private val searchConfigComparator: PriceAlertMatcher
) : PriceAlertsManager {

    // Time after which the cached alerts are considered stale
    private var lastRefreshTime: Long = 0
    private val cache = CopyOnWriteArrayList<PriceAlertSearchParams>()

    @Synchronized
    private fun addAllToCache(priceAlerts: List<PriceAlertSearchParams>) {
        // The expiry is counted from when the fetched list arrives. With a frequency of 60000 and
        // a clock at 1000, the alerts stay cached until the clock passes 61000.
        lastRefreshTime = clock.nowMillis() + updateFrequencyInMillis
        cache.clear()
        cache.addAll(priceAlerts)
    }

    private fun addToCache(priceAlert: PriceAlertSearchParams) {
        cache.add(priceAlert)
    }

    private fun isCacheExpired() : Boolean {
        // The test is strictly less than, so at exactly the expiry time the cache is still served.
        // After clearCache sets 0, any positive clock reading counts as expired.
        return lastRefreshTime < clock.nowMillis()
    }

    override fun getPriceAlerts(): Single<List<PriceAlertSearchParams>> {
        return when {
            // Signed-out users get an empty list, and neither the service nor the cache is
            // touched.
            !authStateProvider.isLoggedIn() -> Single.just(emptyList())
            isCacheExpired() -> {
                // Old entries are removed now, and addAllToCache replaces the contents when the
                // fetched ones arrive.
                clearCache()
                priceAlertsRepository.getPriceAlerts()
                    .flatMap { converter.mapToPriceAlerts(it) }
                    .doOnSuccess { addAllToCache(it) }
            }
            else -> Single.just(cache as List<PriceAlertSearchParams>)
        }
    }

    @Synchronized
    override fun clearCache() {
        lastRefreshTime = 0
        cache.clear()
    }

    override fun createPriceAlert(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<String> {
        return converter.buildPriceAlertDto(searchConfig, priceAlertFilters)
            .flatMap { alertDto ->
                priceAlertsRepository.createPriceAlert(alertDto).doOnSuccess { createdPriceAlertId ->
                    alertDto.alertInfo.alertId = createdPriceAlertId
                    addToCache(converter.toContractAlert(
                        priceAlertDto = alertDto,
                        originPlace = searchConfig.originPlace,
                        destinationPlace = searchConfig.destinationPlace))
                }
            }
    }

    private fun watchMatchingAlerts(searchConfig: SearchConfig): Observable<PriceAlertSearchParams> {
        return getPriceAlerts()
            .toObservable()
            .flatMap(PriceAlertListFlattener)
            .filter { searchConfigComparator.matches(searchConfig, it) }
    }

    override fun findPriceAlert(searchConfig: SearchConfig): Single<Optional<PriceAlertSearchParams>> {
        return watchMatchingAlerts(searchConfig)
            .map(OptionalPriceAlertMapper)
            .single(Optional.empty())
    }

    private class PriceAlertIdCallable(private val priceAlertId: String) : Callable<String> {
        override fun call(): String = priceAlertId
    }

    override fun deletePriceAlert(priceAlertId: String): Single<String> {
        return priceAlertsRepository.deletePriceAlert(priceAlertId)
                .doOnComplete { removeAlertById(priceAlertId) }
                .toSingle(PriceAlertIdCallable(priceAlertId))
    }

    @Synchronized
    private fun removeAlertById(priceAlertId: String) {
        val itemIndex = cache.indexOfFirst { it.searchKey == priceAlertId }
        // indexOfFirst gives -1 when no entry has this searchKey, and this range check skips that
        // case. Only the first matching entry is removed.
        if (cache.indices.contains(itemIndex)) {
            cache.removeAt(itemIndex)
        }
    }

    private object PriceAlertListFlattener : Function<List<PriceAlertSearchParams>, ObservableSource<out PriceAlertSearchParams>> {
        override fun apply(t: List<PriceAlertSearchParams>): ObservableSource<out PriceAlertSearchParams>
                = Observable.fromIterable(t)
    }

    private object OptionalPriceAlertMapper : io.reactivex.functions.Function<PriceAlertSearchParams, Optional<PriceAlertSearchParams>> {
        override fun apply(t: PriceAlertSearchParams): Optional<PriceAlertSearchParams> = Optional.of(t)
    }
}

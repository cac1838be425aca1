/*
 * Translates place ids to names for the current resource locale, asking the place-name service
 * only for ids not already cached. Each requested id is looked up on its own, then the resulting
 * id-name pairs are folded into one map. The outer cache keeps name caches for the two most
 * recently used locales, so switching locale uses a separate set of names.
 */
package net.brasaro.go.platform.flights.datahandler.localization

import androidx.collection.LruCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import net.brasaro.shell.localization.PlaceNameTranslatorGateway
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class CachedPlaceNameTranslator(
    private val placeNameService: PlaceNameService,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : PlaceNameTranslatorGateway {
    // Place names by id, kept separately for each locale
    private val nameCache = LruCache<String, LruCache<String, String>>(2)

    /**
     * Read on every access, so a locale change takes effect on the next lookup without rebuilding
     * the translator.
     */
    private val currentLocale: String
        get() = resourceLocaleProvider.localeCode

    /**
     * Nulls and duplicate ids are dropped first, so each id is looked up once. Pairing with
     * just(id) keeps each name tied to its id even though flatMap may emit out of order. An empty
     * id list yields an empty map.
     */
    override fun translatePlaceNames(placesIds: List<String>): Single<Map<String, String>> =
        Observable.fromIterable(placesIds.filterNotNull().toSet())
            .flatMap { id -> Observable.combineLatest(Observable.just(id), id.loadPlaceName(), IdNameZipper.combiner) }
            .reduce(emptyMap(), MapAccumulator.reducer)

    /**
     * Only names that arrive are cached, because the put runs before the error handler. A failed
     * lookup yields an empty name and is retried on the next request.
     */
    private fun String.fetchPlaceName(cache: LruCache<String, String>): Observable<String> =
        placeNameService.getPlaceName(this)
            .toObservable()
            .doOnNext { name -> cache.put(this, name) }
            .onErrorReturn(EmptyNameOnError.errorHandler)

    /**
     * Creates the locale's cache of up to 100 names on first use. A cached name is returned at
     * once, otherwise it is fetched.
     */
    private fun String.loadPlaceName(): Observable<String> =
        (nameCache[currentLocale] ?: LruCache<String, String>(100).also { nameCache.put(currentLocale, it) })
            .run { this[this@loadPlaceName]?.let { Observable.just(it) } ?: fetchPlaceName(this) }

    private class IdNameZipper : BiFunction<String, String, Pair<String, String>> {
        override fun apply(t1: String, t2: String): Pair<String, String> {
            return t1 to t2
        }

        companion object {
            val combiner = IdNameZipper()
        }
    }

    private class MapAccumulator : BiFunction<Map<String, String>, Pair<String, String>, Map<String, String>> {
        override fun apply(t1: Map<String, String>, t2: Pair<String, String>): Map<String, String> {
            // Builds a new map with the pair added. The ids are already distinct, so no entry is
            // overwritten.
            return t1.plus(t2)
        }

        companion object {
            val reducer = MapAccumulator()
        }
    }

    private class EmptyNameOnError : Function<Throwable, String> {
        override fun apply(t: Throwable): String {
            // Failures become an empty name so one bad id does not fail the whole translation.
            return ""
        }

        companion object {
            val errorHandler = EmptyNameOnError()
        }
    }
}

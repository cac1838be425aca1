/*
 * Builds a map from place id to its name in the currently selected locale, and asks the place-name
 * service only for ids that are neither cached nor already localized. Each id is looked up in its
 * own stream, and the results are folded into one map. Successful answers are cached per locale
 * code, so switching language starts from an empty bucket.
 */
package net.brasaro.go.platform.flights.datahandler.localization

import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.localization.manager.LocalizationManager
import rx.Emitter
import rx.Observable
import rx.Single
import rx.functions.Func2

class PlaceNameTranslatorGatewayImpl(
    private val placeNameService: PlaceNameService,
    private val localizationManager: LocalizationManager
) : PlaceNameTranslatorGateway {

    // Localized names per locale code, keyed by place id
    private val nameCache = mutableMapOf<String, MutableMap<String, String>>()

    /**
     * Places with a null id or already named in the current locale are dropped, and toSet removes
     * duplicate ids so each is looked up once; an empty list reduces to the empty seed map.
     */
    override fun getLocalizedPlaceNames(places: List<Place>): Single<Map<String, String>> =
            Observable.from(places.filter { it.id != null && !isAlreadyLocalized(it) }
                    .map { it.id!! }
                    .toSet())
                    .flatMap { name ->
                        Observable.combineLatest(
                                Observable.just(name),
                                getLocalizedName(name),
                                Func2<String, String?, Pair<String, String?>> { t1, t2 -> Pair(t1, t2) })
                    }
                    .reduce(mapOf<String, String>(), { t1, t2 ->
                            if (t2.second == null) {
                                // A null name means the lookup failed, since errors are turned
                                // into null below, so that id is left out of the result.
                                t1
                            } else {
                                // Adding a pair builds a new map; the ids are unique here, so no
                                // entry is overwritten.
                                t1 + t2 as Pair<String, String>
                            }
                        }
                    )
                    .toSingle()

    private fun getLocalizedName(name: String): Observable<out String?> {
        // The bucket for the current locale is created on first use, so the doOnNext write below
        // lands in it.
        val map = nameCache[getCurrentLocale()] ?: mutableMapOf<String, String>().also { nameCache[getCurrentLocale()] = it }

        return if (map.containsKey(name)) {
            // A cached hit is emitted without calling the service.
            Observable.just(map[name])
        } else {
            // The service answers with an RxJava 2 Single: its result is handed on to this stream.
            Observable.create<String>({ emitter ->
                val lookup = placeNameService.getPlaceName(name)
                        .subscribe({ emitter.onNext(it); emitter.onCompleted() }, { emitter.onError(it) })
                // Unsubscribing from this stream disposes the pending service lookup.
                emitter.setCancellation { lookup.dispose() }
            }, Emitter.BackpressureMode.BUFFER)
                    .doOnNext { map[name] = it }
                    .onErrorReturn { null }
        }
    }

    private fun getCurrentLocale() = localizationManager
            .selectedLanguage
            .defaultLocaleCode

    /**
     * A place with a null nameLocale is never treated as already localized.
     */
    private fun isAlreadyLocalized(place: Place) = place.nameLocale != null && place.nameLocale == getCurrentLocale()

}

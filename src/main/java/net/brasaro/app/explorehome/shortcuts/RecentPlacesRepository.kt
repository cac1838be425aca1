/*
 * Turns recent places for an auto-suggest type into places paired with image URLs. Each non-empty
 * list from the data handler is looked up in the places database by id, and the result becomes an
 * id-to-image map. Every place in the list is then paired with its image, or with null if none was
 * found. All pairs are gathered into one list, which is emitted only after the upstream completes
 * and only if it is non-empty.
 */
package net.brasaro.app.explorehome.shortcuts

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage
import net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.platform.flights.util.ImageLoadingUtil
import net.brasaro.shell.placedb.GoPlacesDatabase

class RecentPlacesRepository(
    private val recentPlacesDataHandler: RecentPlacesDataHandler,
    private val goPlacesDatabase: GoPlacesDatabase,
    private val imageLoadingUtil: ImageLoadingUtil) : AutoSuggestCategoryFeed {

    /**
     * Emits nothing for an empty list, so no empty result reaches subscribers.
     */
    private class ListToObservableMapper<T> : Function<List<T>, ObservableSource<out List<T>>> {
        override fun apply(t: List<T>): ObservableSource<out List<T>> =
            if (t.isEmpty()) Observable.empty() else Observable.just(t)
    }

    private object NonEmptyListPredicate : Predicate<List<Place>> {
        override fun test(t: List<Place>) = t.isNotEmpty()
    }

    /**
     * The second PlaceWithImage argument is always null here; the image is looked up by the
     * place's id.
     */
    private fun createRecentItem(placeBestImagesMap: Map<String, String>, model: Place): PlaceWithImage {
        return PlaceWithImage(model, null, placeBestImagesMap[model.id])
    }

    /**
     * The map source emits once, so combineLatest pairs that single map with every place. For
     * places [A, B] and the map {A.id: url}, it emits A with url and B with null.
     */
    private fun createPlaceMapper(places: Observable<Place>): (Map<String, String>) -> Observable<PlaceWithImage> {
        return { placeBestImagesMap ->
            Observable.combineLatest(Observable.just(placeBestImagesMap), places, BiFunction { imageMap, place ->
                createRecentItem(imageMap, place)
            })
        }
    }

    private fun loadPlaceImages(places: List<Place>): Observable<PlaceWithImage> {
        // Ids that are null are dropped; if none remain, the database is not queried.
        val idList = places.mapNotNull { it.id }.ifEmpty { null }
        return idList?.let {
             goPlacesDatabase.getPlacesByCodes(it).map { places ->
                places.associate { it.id to imageLoadingUtil.imageUrlFor(it) }
            }.flatMap(createPlaceMapper(Observable.fromIterable(places)))
        } ?: Observable.empty()
    }

    /**
     * toList waits for upstream completion, so partial results are never emitted.
     */
    private fun <T> collectToList(observable: Observable<T>) =
        observable.toList().toObservable().flatMap(ListToObservableMapper())

    /**
     * The filter skips empty lists from the handler before any database lookup.
     */
    override fun observeSuggestions(autoSuggestType: AutoSuggestType): Observable<List<PlaceWithImage>> {
        return recentPlacesDataHandler.getRecentPlaces(autoSuggestType)
            .filter(NonEmptyListPredicate)
            .flatMap(this::loadPlaceImages)
            .run(this::collectToList)
    }
}

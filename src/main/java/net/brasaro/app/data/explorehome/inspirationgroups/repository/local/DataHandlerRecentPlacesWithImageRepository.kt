/*
 * Turns the recent places for an autosuggest type into places paired with an image URL string.
 * Non-empty lists from the data handler have their place ids looked up in the places database,
 * which gives a map from each id to its best image. Every place is then combined with that map
 * through the image loading util. All results are gathered into one list, and the stream completes
 * without emitting when nothing was produced.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage
import net.brasaro.app.domain.explorehome.repository.RecentPlacesWithImageRepository
import net.brasaro.go.platform.database.GoPlacesDatabase
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler
import net.brasaro.go.platform.flights.enums.AutoSuggestType
import net.brasaro.go.platform.flights.util.ImageLoadingUtil
import net.brasaro.go.sdk.flightssdk.model.Place
import rx.Observable

class DataHandlerRecentPlacesWithImageRepository(
    private val recentPlacesDataHandler: RecentPlacesDataHandler,
    private val goPlacesDatabase: GoPlacesDatabase,
    private val imageLoadingUtil: ImageLoadingUtil
) : RecentPlacesWithImageRepository {

    override fun getRecentPlaces(autoSuggestType: AutoSuggestType): Observable<List<PlaceWithImage>> {

        // toList only emits once the upstream completes, so a recent-places stream that never
        // completes never yields a list here.
        return recentPlacesDataHandler
            .getRecentPlaces(autoSuggestType)
            .filter { it.isNotEmpty() }
            .flatMap { enrichWithImages(it) }.toListOrEmpty()

    }

    private fun enrichWithImages(items: List<Place>): Observable<PlaceWithImage> {
        // Places without an id are left out of the lookup but are still enriched later; when no
        // place has an id, no database query is made and the stream is empty.
        val placeIds = items.mapNotNull { it.id }
            .takeUnless { it.isEmpty() }

        return placeIds?.let {
            goPlacesDatabase.getPlaceByStringId(it)
                .map { dbPlaces ->
                    dbPlaces.associate { it.id to it.bestImage }
                }
                .flatMap(imageIdMapToEnrichedRecentPlace(Observable.from(items)))
        } ?: Observable.empty()

    }

    // Pairs the best-image map with every recent place to build the enriched items
    private fun imageIdMapToEnrichedRecentPlace(
        recentPlacesToEnrich: Observable<Place>
    ): (Map<String, String?>) -> Observable<PlaceWithImage> {
        return {
            Observable.combineLatest(
                Observable.just(it),
                recentPlacesToEnrich,
                ::combinePlaceUrlsWithRecentItem
            )
        }
    }

    /**
     * Looks up the place's best image by its id and passes it to the image loading util, whose
     * result is stored as a string; the second PlaceWithImage argument is null in both branches.
     */
    internal fun combinePlaceUrlsWithRecentItem(
        placeBestImagesMap: Map<String, String?>,
        model: Place
    ): PlaceWithImage {

        return imageLoadingUtil.getPlaceImageUri(placeBestImagesMap[model.id]).toString().let { imageUrl: String? ->
            if (imageUrl == null) {
                PlaceWithImage(
                    model,
                    null,
                    imageUrl
                )
            } else {
                PlaceWithImage(
                    model,
                    null,
                    imageUrl
                )
            }
        }
    }

    private fun <T> Observable<T>.toListOrEmpty(): Observable<List<T>> = this.toList()
        .flatMap { if (it.isEmpty()) Observable.empty<List<T>>() else Observable.just(it) }

}

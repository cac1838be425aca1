/*
 * Streams recent places with images for a given autosuggest type, each emission being a whole
 * list.
 */
package net.brasaro.app.domain.explorehome.repository

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage
import net.brasaro.go.platform.flights.enums.AutoSuggestType
import rx.Observable

interface RecentPlacesWithImageRepository {
    fun getRecentPlaces(autoSuggestType: AutoSuggestType): Observable<List<PlaceWithImage>>
}

/*
 * Declares a reactive source that emits lists of places with images for a given suggestion type.
 */
package net.brasaro.app.domain.explorehome.feed

import io.reactivex.Observable
import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage
import net.brasaro.autosuggestcontract.AutoSuggestType

interface AutoSuggestCategoryFeed {
    fun observeSuggestions(type: AutoSuggestType): Observable<List<PlaceWithImage>>
}

/*
 * Turns the stream of recent destination suggestions into explore sections. Each emitted list goes
 * through RecentPlacesFlatMapper inside flatMap, which runs the injected mapper. Lists that map to
 * null produce no section.
 */
package net.brasaro.app.explorehome.shortcuts

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import net.brasaro.app.autosuggest.recentlyviewed.model.PlaceWithImage
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.domain.explorehome.feed.AutoSuggestCategoryFeed
import net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.autosuggestcontract.AutoSuggestType

class RecentPlacesShortcuts
(
        private val recentPlacesWithImageRepository: AutoSuggestCategoryFeed,
        private val mapper: Mapper<List<PlaceWithImage>, ExploreSection?>)
    : ExploreSectionFeed {
    override fun observeSections(): Observable<ExploreSection> {
        return recentPlacesWithImageRepository
                .observeSuggestions(AutoSuggestType.DESTINATION)
                .flatMap(RecentPlacesFlatMapper(mapper))
    }

    internal class RecentPlacesFlatMapper<T, R>
    (private val function: Mapper<List<PlaceWithImage>, ExploreSection?>) : Function<T, ObservableSource<out R>> {

        @Throws(Exception::class)
        override fun apply(t: T & Any): ObservableSource<out R> {
            val section = this.function.map(t as List<PlaceWithImage>)
            // A null section becomes an empty Observable, so that list is dropped.
            return section?.let { Observable.just(it) as ObservableSource<out R> } ?: Observable.empty()
        }
    }
}

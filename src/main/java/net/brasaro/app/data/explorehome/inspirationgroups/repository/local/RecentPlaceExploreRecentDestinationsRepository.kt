/*
 * Turns the recent destination-chooser places into an explore section. Each list emitted by the
 * recent-places repository is passed through the mapper. A null result is swallowed by flatMap, so
 * subscribers receive only non-null sections, at most one per source emission.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.model.PlaceWithImage
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.domain.explorehome.repository.ExploreRecentDestinationsRepository
import net.brasaro.app.domain.explorehome.repository.RecentPlacesWithImageRepository
import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.go.platform.flights.enums.AutoSuggestType

import rx.Observable

class RecentPlaceExploreRecentDestinationsRepository(
    private val recentPlacesWithImageRepository: RecentPlacesWithImageRepository,
    mapper: Mapper<in List<PlaceWithImage>, ExploreSection?>
) : ExploreRecentDestinationsRepository {

    private val mapper: Mapper<List<PlaceWithImage>, ExploreSection?> = mapper

    override fun getRecents(): Observable<ExploreSection> =
        recentPlacesWithImageRepository.getRecentPlaces(AutoSuggestType.DESTINATION_CHOOSER)
            .map {
                mapper.map(it)
            }
            .flatMap {
                // Returning an empty Observable instead of null keeps the stream running without
                // emitting anything for this list.
                if (it == null) {
                    Observable.empty<ExploreSection>()
                } else {
                    Observable.just(it)
                }
            }
}

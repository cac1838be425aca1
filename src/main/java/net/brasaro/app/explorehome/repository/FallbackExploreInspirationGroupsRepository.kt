package net.brasaro.app.explorehome.repository

import io.reactivex.Single
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource
import net.brasaro.app.explore.inspiration.ExploreSection

/**
 * Serves data from the specified cached data source first; if the result is empty, reverts to a secondary non-cached
 * (fully remote) source and seeds the fallback's cache with the result
 */
class FallbackExploreInspirationGroupsRepository(
    private val cachedExploreInspirationGroupsRepository: ExploreHomeDataSource,
    private val remoteExploreInspirationGroupsRepository: ExploreHomeDataSource
) : ExploreHomeDataSource {

    override fun fetchGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {

        // An empty cached list counts as a miss; a non-empty one is returned without touching the
        // remote source.
        return cachedExploreInspirationGroupsRepository.fetchGroups(analyticsContext).flatMap { sectionList ->
            if (sectionList.isEmpty()) {
                // Only a successful remote fetch seeds the cache, even with an empty result; a
                // remote error propagates and nothing is published.
                remoteExploreInspirationGroupsRepository.fetchGroups(analyticsContext).doOnSuccess { remoteList ->
                    cachedExploreInspirationGroupsRepository.publishGroups(remoteList, analyticsContext)
                }
            } else {
                Single.just(sectionList)
            }
        }
    }
}

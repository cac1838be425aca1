/*
 * Serves inspiration groups from the cached repository first. Only when the cache returns an empty
 * list does it ask the remote repository, storing that result in the cache before emitting it.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository

import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository
import net.brasaro.app.entity.explore.ExploreSection
import rx.Single

class ProxyExploreInspirationGroupsRepository(
    private val cachedExploreInspirationGroupsRepository: ExploreInspirationGroupsRepository,
    private val remoteExploreInspirationGroupsRepository: ExploreInspirationGroupsRepository,
) : ExploreInspirationGroupsRepository {
    override fun getInspirationGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {
        return cachedExploreInspirationGroupsRepository.getInspirationGroups(analyticsContext).flatMap {
            if (it.isEmpty()) {
                // The same analyticsContext map goes to both reads and to the cache write. A
                // remote error propagates and skips the write, because doOnSuccess runs only on
                // success, and a non-empty cached list never triggers a remote call.
                remoteExploreInspirationGroupsRepository.getInspirationGroups(analyticsContext).doOnSuccess { item ->
                    cachedExploreInspirationGroupsRepository.putInspirationGroups(
                        item,
                        analyticsContext
                    )
                }
            } else {
                Single.just(it)
            }
        }
    }
}

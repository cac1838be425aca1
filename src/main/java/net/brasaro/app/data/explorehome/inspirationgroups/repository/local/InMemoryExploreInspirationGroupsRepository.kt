/*
 * Holds the most recently put inspiration groups and analytics context in memory; before any put,
 * reads return an empty list and add nothing.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.local

import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository
import net.brasaro.app.entity.explore.ExploreSection
import rx.Single

class InMemoryExploreInspirationGroupsRepository: ExploreInspirationGroupsRepository {

    private var groups: List<ExploreSection> = listOf()
    private var analyticsContext: MutableMap<String, Any> = mutableMapOf()

    override fun getInspirationGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {
        // Merges the stored entries into the caller's map, overwriting keys they share, instead of
        // returning them.
        analyticsContext.putAll(this.analyticsContext)
        return Single.just(groups)
    }

    override fun putInspirationGroups(groups: List<ExploreSection>, analyticsContext: MutableMap<String, Any>) {
        this.groups = groups
        val analyticsMap = mutableMapOf<String, Any>()
        // Copied so that later changes to the caller's map do not alter the stored context.
        analyticsMap.putAll(analyticsContext)
        this.analyticsContext = analyticsMap
    }
}

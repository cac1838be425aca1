/*
 * Holds one list of explore sections together with the analytics context saved with it, returning
 * an empty list until something is published. A later publish replaces both values.
 */
package net.brasaro.app.explorehome.shortcuts

import io.reactivex.Single
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource
import net.brasaro.app.explore.inspiration.ExploreSection

/**
 * Simple repository that supports one saved state
 */
class InMemoryInspirationGroupsRepository : ExploreHomeDataSource {
    private var groups: List<ExploreSection> = emptyList()
    private var analyticsContext: MutableMap<String, Any> = mutableMapOf()

    override fun fetchGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>> {
        // Stored entries are merged into the caller's map and overwrite any keys it already has.
        analyticsContext.putAll(this.analyticsContext)
        return Single.just(groups)
    }

    override fun publishGroups(groups: List<ExploreSection>, analyticsContext: MutableMap<String, Any>) {
        this.groups = groups
        // The map is copied, so later changes to the caller's map do not reach the saved state;
        // the groups list itself is kept as given.
        this.analyticsContext = mutableMapOf<String, Any>().apply { this.putAll(analyticsContext) }
    }
}

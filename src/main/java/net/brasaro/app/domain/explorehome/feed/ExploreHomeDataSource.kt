/*
 * Loads explore-home sections from a parameter map; publishing them afterwards is optional and
 * does nothing by default.
 */
package net.brasaro.app.domain.explorehome.feed

import io.reactivex.Single
import net.brasaro.app.explore.inspiration.ExploreSection

interface ExploreHomeDataSource {
    fun fetchGroups(params: MutableMap<String, Any>): Single<List<ExploreSection>>
    fun publishGroups(groups: List<ExploreSection>, analyticsContext: MutableMap<String, Any>) {}
}

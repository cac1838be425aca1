/*
 * Reads inspiration sections as one Single list; storing them is optional, since the default put
 * does nothing.
 */
package net.brasaro.app.domain.explorehome.repository

import net.brasaro.app.entity.explore.ExploreSection
import rx.Single

interface ExploreInspirationGroupsRepository {
    fun getInspirationGroups(analyticsContext: MutableMap<String, Any>): Single<List<ExploreSection>>
    fun putInspirationGroups(groups: List<ExploreSection>, analyticsContext: MutableMap<String, Any>) = Unit
}

/*
 * Declares a stream of explore sections delivered as updates, one per emission.
 */
package net.brasaro.app.domain.explorehome.feed

import io.reactivex.Observable
import net.brasaro.app.explore.inspiration.ExploreSection

interface ExploreSectionUpdates {
    fun observeUpdates(): Observable<ExploreSection>
}

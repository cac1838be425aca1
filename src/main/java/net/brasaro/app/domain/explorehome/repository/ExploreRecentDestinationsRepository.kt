/*
 * Exposes recent destinations as a stream of individual sections.
 */
package net.brasaro.app.domain.explorehome.repository

import net.brasaro.app.entity.explore.ExploreSection
import rx.Observable

interface ExploreRecentDestinationsRepository {
    fun getRecents(): Observable<ExploreSection>
}

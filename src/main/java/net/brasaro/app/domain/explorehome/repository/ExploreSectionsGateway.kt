/*
 * Supplies explore sections one at a time as an Observable stream.
 */
package net.brasaro.app.domain.explorehome.repository

import net.brasaro.app.entity.explore.ExploreSection
import rx.Observable

interface ExploreSectionsGateway {
    fun getSections(): Observable<ExploreSection>
}

package net.brasaro.app.domain.explorehome.repository

import net.brasaro.app.entity.explore.ExploreWideSection
import rx.Observable

interface ExploreWideSectionGateway {
    /**
     * The full-width section that opens a search to everywhere.
     */
    fun getExploreEverywhere(): Observable<ExploreWideSection>
}

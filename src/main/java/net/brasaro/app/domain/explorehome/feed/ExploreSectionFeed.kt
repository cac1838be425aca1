/*
 * Declares a stream that emits explore sections one at a time.
 */
package net.brasaro.app.domain.explorehome.feed

import io.reactivex.Observable
import net.brasaro.app.explore.inspiration.ExploreSection

interface ExploreSectionFeed {
    fun observeSections(): Observable<ExploreSection>
}

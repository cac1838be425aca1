/*
 * Declares a stream that emits wide explore sections, each wrapping one shortcut.
 */
package net.brasaro.app.domain.explorehome.feed

import io.reactivex.Observable
import net.brasaro.app.explore.inspiration.ExploreWideSection

interface ExploreWideSectionFeed {
    fun observeWideSections(): Observable<ExploreWideSection>
}

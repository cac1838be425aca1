/*
 * Builds the Leanback class-to-presenter map for the explore home rows, so each row item is drawn
 * by the presenter registered for its class. Wide sections, the search singleton and ordinary
 * sections each get their own presenter. The wide and horizontal presenters share one small
 * corner-radius dimension. Only the horizontal list receives the shortcut analytics factory, which
 * gives each of its items an analytics provider.
 */
package net.brasaro.app.explore.home.selector

import androidx.leanback.widget.ClassPresenterSelector
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreSingleton
import net.brasaro.app.explore.inspiration.ExploreWideSection
import net.brasaro.app.explore.home.widgets.ExploreSearchPresenter
import net.brasaro.app.explore.home.widgets.ExploreWideSectionPresenter
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.explorelegacy.R
import net.brasaro.go.explore.home.carousel.HorizontalItemsPresenter

class ExploreHomePresenterSelector(private val exploreShortCutAnalyticsGenerator: ShortCutAnalyticsFactory) {

    fun createPresenterSelector(): ClassPresenterSelector {
        val classPresenterSelector = ClassPresenterSelector()
        // This is a dimension resource id, not a pixel value. The wide presenter converts it with
        // getDimensionPixelSize when it binds a view.
        val itemCornerRadius = R.dimen.bpkBorderRadiusSm
        classPresenterSelector.addClassPresenter(ExploreWideSection::class.java, ExploreWideSectionPresenter(itemCornerRadius))
        classPresenterSelector.addClassPresenter(ExploreSingleton::class.java, ExploreSearchPresenter())

        val presenter = HorizontalItemsPresenter(
                exploreShortCutAnalyticsGenerator,
                itemCornerRadius,
                R.layout.explore_home_horizontal_list_of_widgets_v2,
                R.layout.explore_home_image_label_button_v2,
                R.dimen.explore_home_list_item_square_image_size_v2
        )
        classPresenterSelector.addClassPresenter(ExploreSection::class.java, presenter)

        return classPresenterSelector
    }
}

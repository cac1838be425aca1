/*
 * Builds the Leanback presenter selector for explore-home rows by mapping item classes to
 * presenters. Wide sections get a single-tile presenter, and other explore sections get a
 * horizontally scrolling image-and-label widget that receives the injected analytics generator.
 * Both presenters use the same corner-radius dimension.
 */
package net.brasaro.app.presentation.explorehome.presenter.leanback

import androidx.leanback.widget.ClassPresenterSelector

import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.app.entity.explore.ExploreWideSection
import net.brasaro.app.presentation.explorehome.widgets.everywhere.ExploreWideSectionLeanbackPresenter
import net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics.ExploreShortCutAnalyticsGenerator
import net.brasaro.go.R
import net.brasaro.go.platform.flights.listcell.autosuggest.HorizontalScrollExploreHomeImageAndLabelWidget

class LeanbackPresenterSelectorFactory(private val exploreShortCutAnalyticsGenerator: ExploreShortCutAnalyticsGenerator) {

    /**
     * Each call returns a fresh selector with new presenter instances. ClassPresenterSelector
     * tries the item's own class first and then its superclasses. So the exact ExploreWideSection
     * entry is the one chosen for those items, whatever their ancestry.
     */
    fun create(): ClassPresenterSelector {
        val classPresenterSelector = ClassPresenterSelector()
        classPresenterSelector.addClassPresenter(ExploreWideSection::class.java,
                ExploreWideSectionLeanbackPresenter(R.dimen.explore_home_cell_v2_corner_radius))
        classPresenterSelector.addClassPresenter(ExploreSection::class.java,
                HorizontalScrollExploreHomeImageAndLabelWidget(exploreShortCutAnalyticsGenerator,
                        R.dimen.explore_home_cell_v2_corner_radius,
                        R.layout.explore_home_horizontal_list_of_widgets_v2,
                        R.layout.explore_home_image_label_button_v2,
                        R.dimen.explore_home_list_item_square_image_size_v2))
        return classPresenterSelector
    }
}

package net.brasaro.explorelegacy.di

import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.go.explorewidget.presentation.ExploreWidgetFragment
import net.brasaro.go.explorewidget.presentation.ExploreWidgetView

/*
 Defines the dependencies that explore has on the rest of the Legacy App
*/

interface ExploreLegacyDependencies {
    /**
     * Each getter returns a type nested in a legacy fragment or view, so those classes must stay
     * importable.
     */
    fun getExploreHomeDependency(): ExploreHomeFragment.ExploreHomeFragmentComponent
    fun getExploreWidgetComponent(): ExploreWidgetFragment.ExploreHomeViewModel
    fun getExploreWidgetListener(): ExploreWidgetView.ExploreWidgetViewInjector
}

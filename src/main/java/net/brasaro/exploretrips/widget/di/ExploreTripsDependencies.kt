/*
 * Gives code outside the widget's component a way to get its builder.
 */
package net.brasaro.exploretrips.widget.di

import net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetComponent

interface ExploreTripsDependencies {
    fun getExploreTripsWidgetComponentBuilder(): ExploreTripsWidgetComponent.Builder
}

/*
 * Exposes the explore home feature factory from the app graph.
 */
package net.brasaro.explore.di

import net.brasaro.explore.home.ExploreHomeFeature

interface ExploreComponent {
    fun getHomeComponent(): ExploreHomeFeature.Factory
}

/*
 * Interface supplying the home fragment's HomeFragmentComponent through getHomeEvents.
 */
package net.brasaro.home.di

import net.brasaro.home.ui.HomeFragment

interface HomeEventsProvider {
    fun getHomeEvents(): HomeFragment.HomeFragmentComponent
}

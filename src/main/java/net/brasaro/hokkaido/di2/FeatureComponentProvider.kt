/*
 * Supplies builders for the filter panel factory, the flights compare component and the search
 * host, leaving construction to callers.
 */
package net.brasaro.hokkaido.di2

import net.brasaro.hokkaido.flights.compare.factory.FlightsCompareComponent
import net.brasaro.hokkaido.filter.base.FilterPanelFactory
import net.brasaro.hokkaido.search.host.SearchHost

interface FeatureComponentProvider {
    fun getFilterPanelFactoryBuilder(): FilterPanelFactory.Builder
    fun getFlightsCompareComponentBuilder(): FlightsCompareComponent.Builder
    fun getSearchHostBuilder(): SearchHost.Builder
}

/*
 * Hands out the feature's entry points behind contract types: the compare page factory, the share
 * handler, the navigation mapper, the search fragment factory and the compare config step. Each
 * call creates a new object, except the mapper, so callers depend only on the interfaces.
 */
package net.brasaro.hokkaido.di2

import androidx.fragment.app.Fragment
import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterFragmentFactory
import net.brasaro.hokkaido.contract.ui.flights.search.SearchFragmentFactory
import net.brasaro.hokkaido.flights.compare.share.uri.FlightsCompareShare
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter

class FeatureFactory {
    fun createComparePageFactory(): FilterFragmentFactory {
        return ComparePageFactory()
    }

    fun createCompareShareHandler(): FlightsCompareShareBase {
        return FlightsCompareShare()
    }

    fun getCompareNavigationMapper(): Function1<Any, Fragment> {
        // This returns the shared singleton, not a new mapper.
        return CompareNavigationParamMapper.instance
    }

    @JvmSuppressWildcards
    fun createSearchParamsMapper(): SearchFragmentFactory {
        return SearchParamsMapper()
    }

    fun createCompareFlightsAction(shellNavigationHelper: NavigationRouter): ConfigStep {
        return CompareFlightsAction(shellNavigationHelper)
    }



}

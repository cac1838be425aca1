/*
 * Provides a CompareFragmentFactory whose create call returns a new FlightsWidgetFragment each
 * time, without parameters.
 */
package net.brasaro.hokkaido.di.screen

import net.brasaro.hokkaido.contract.search.compare.CompareFragmentFactory
import net.brasaro.hokkaido.di.screen.view.FlightsWidgetFragment

class WidgetFactoryProvider {

    fun getFactoryProvider(): CompareFragmentFactory {
        // Each call returns a separate anonymous factory.
        return object : CompareFragmentFactory {
            override fun create(): FlightsWidgetFragment {
                return FlightsWidgetFragment.newInstance()
            }
        }
    }
}

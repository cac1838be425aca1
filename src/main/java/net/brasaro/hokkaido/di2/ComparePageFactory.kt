/*
 * Filter fragment factory that returns a new FilterWidgetFragment on every call.
 */
package net.brasaro.hokkaido.di2

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterFragmentFactory
import net.brasaro.hokkaido.context.injection.FilterWidgetFragment

internal class ComparePageFactory : FilterFragmentFactory {
    override fun create(): FilterWidgetFragment {
        return FilterWidgetFragment()
    }
}

/*
 * Defines an abstract scoped view model that hosts search screens, where subclasses show a compare
 * search box, calendar or passengers view for a given fragment.
 */
package net.brasaro.hokkaido.search.host

import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.hokkaido.flights.searchbox.fragment.MultiCityFragment
import net.brasaro.hokkaido.flights.searchbox.fragment.OneWayRoundFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

abstract class SearchHost : ScopedViewModel() {

  interface Builder {
    fun build(): SearchHost

    /**
     * Returns a Builder, so calls can chain into build().
     */
    fun withSearchParams(searchParams: SearchParams): Builder
  }

  abstract fun showFragment(fragment: CompareSearchBoxFragment)

  abstract fun showCalendar(fragment: MultiCityFragment)

  abstract fun showPassengers(fragment: OneWayRoundFragment)
}

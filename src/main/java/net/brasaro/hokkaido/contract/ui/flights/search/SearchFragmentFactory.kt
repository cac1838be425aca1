/*
 * Declares a method that builds an AndroidX Fragment from a SearchParams argument.
 */
package net.brasaro.hokkaido.contract.ui.flights.search

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface SearchFragmentFactory {
    fun createFragment(args: SearchParams): Fragment
}

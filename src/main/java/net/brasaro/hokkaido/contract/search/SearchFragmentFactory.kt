package net.brasaro.hokkaido.contract.search

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Builds the search screen as a Fragment from the given SearchParams.
 */
interface SearchFragmentFactory {

    /**
     * @param params the searchParams passed to the search
     */
    fun createFragment(params: SearchParams): Fragment
}

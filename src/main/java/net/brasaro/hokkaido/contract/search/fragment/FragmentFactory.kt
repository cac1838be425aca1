/*
 * Builds a Fragment from the given SearchParams; each implementer picks the concrete screen.
 */
package net.brasaro.hokkaido.contract.search.fragment

import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface FragmentFactory {
    fun createFragment(params: SearchParams): Fragment
}

/*
 * Hands callers a FragmentFactory that turns SearchParams into a HeaderFragment and keeps the
 * concrete implementation private behind that interface.
 */
package net.brasaro.hokkaido.contract.factories

import net.brasaro.hokkaido.contract.search.fragment.FragmentFactory
import net.brasaro.hokkaido.header.ui.HeaderFragment
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class HeaderFactory {
    fun createFactory(): FragmentFactory = HeaderFactoryImpl()

    private class HeaderFactoryImpl : FragmentFactory {
        // Delegates to newInstance so the params land in the fragment's arguments.
        override fun createFragment(searchParams: SearchParams): HeaderFragment = HeaderFragment.newInstance(searchParams)
    }
}

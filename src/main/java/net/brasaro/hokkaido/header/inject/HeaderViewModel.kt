/*
 * Declares the abstract scoped view model the header fragment gets through a builder: search
 * params go in before build, and the fragment binds itself on attach.
 */
package net.brasaro.hokkaido.header.inject

import net.brasaro.hokkaido.header.ui.HeaderFragment
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

abstract class HeaderViewModel() : ScopedViewModel() {

    abstract fun bindFragment(fragment: HeaderFragment)

    interface HeaderBuilder {
        fun withSearchParams(searchParams: SearchParams): HeaderBuilder
        fun build(): HeaderViewModel
    }
}

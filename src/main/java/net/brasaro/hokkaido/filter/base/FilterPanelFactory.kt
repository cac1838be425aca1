/*
 * Base view model for a filter panel that attaches to a FilterWidgetFragment; Builder creates
 * instances.
 */
package net.brasaro.hokkaido.filter.base

import net.brasaro.hokkaido.context.injection.FilterWidgetFragment
import net.brasaro.shell.component.ScopedViewModel

abstract class FilterPanelFactory : ScopedViewModel() {
    abstract fun attach(fragment: FilterWidgetFragment)

    interface Builder {
        fun build(): FilterPanelFactory
    }
}

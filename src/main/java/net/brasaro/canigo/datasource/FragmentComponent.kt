/*
 * An abstract view-model component, created by its Factory, that injects dependencies into the map
 * and data-source fragments.
 */
package net.brasaro.canigo.datasource

import net.brasaro.shell.component.ScopedViewModel

abstract class FragmentComponent : ScopedViewModel() {

    interface Factory {

        fun create(): FragmentComponent
    }

    abstract fun injectMapFragment(canIGoMapFragment: CanIGoMapFragment)

    abstract fun injectDataSourceFragment(dataSourceFragment: DataSourceFragment)
}

/*
 * The injection component for HostPageFragment. As a ScopedViewModel it lives in the fragment's
 * ViewModel store, and its Builder creates it.
 */
package net.brasaro.hostpagesample.page

import net.brasaro.shell.component.ScopedViewModel

abstract class HostPageComponent : ScopedViewModel() {

    abstract fun inject(spaceTravelSearchFragment: HostPageFragment)

    interface Builder {

        fun build(): HostPageComponent
    }
}

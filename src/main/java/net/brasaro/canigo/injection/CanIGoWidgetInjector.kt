/*
 * Injector kept as a scoped view model; Factory builds it, and injectFragment fills the fragment's
 * injected fields.
 */
package net.brasaro.canigo.injection

import net.brasaro.shell.component.ScopedViewModel

abstract class CanIGoWidgetInjector : ScopedViewModel() {
    interface Factory {
        fun create(): CanIGoWidgetInjector
    }

    abstract fun injectFragment(canIGoWidgetFragment: CanIGoWidgetFragment)
}

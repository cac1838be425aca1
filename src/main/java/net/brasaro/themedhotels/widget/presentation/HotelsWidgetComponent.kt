/*
 * Abstract component held as a ScopedViewModel that injects the widget fragment; its Builder
 * produces instances.
 */
package net.brasaro.themedhotels.widget.presentation

import net.brasaro.shell.component.ScopedViewModel

abstract class HotelsWidgetComponent : ScopedViewModel() {

    abstract fun inject(themedHotelsWidgetFragment: ThemedHotelsWidgetFragment)

    interface Builder {
        fun build(): HotelsWidgetComponent
    }
}

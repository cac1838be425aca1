/*
 * Abstract view model for the hotels widget; subclasses attach to a HotelsWidgetFragment in bind,
 * and Builder creates instances.
 */
package net.brasaro.hokkaido.di.screen.state

import net.brasaro.hokkaido.di.screen.presenter.HotelsWidgetFragment
import net.brasaro.shell.component.ScopedViewModel

abstract class WidgetPresenter : ScopedViewModel() {

    abstract fun bind(fragment: HotelsWidgetFragment)

    interface Builder {
        fun build(): WidgetPresenter
    }
}

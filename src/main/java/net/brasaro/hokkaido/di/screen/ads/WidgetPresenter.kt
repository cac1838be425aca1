/*
 * Base view model for the flights widget; instances come from WidgetPresenterBuilder and receive
 * the fragment through bindFragment.
 */
package net.brasaro.hokkaido.di.screen.ads

import net.brasaro.hokkaido.di.screen.view.FlightsWidgetFragment
import net.brasaro.shell.component.ScopedViewModel

abstract class WidgetPresenter : ScopedViewModel() {

    interface WidgetPresenterBuilder {
        fun build(): WidgetPresenter
    }

    abstract fun bindFragment(fragment: FlightsWidgetFragment)
}

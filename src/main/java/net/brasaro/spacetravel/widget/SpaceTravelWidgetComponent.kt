/*
 * A dependency component stored as a ViewModel, so it lives in a fragment's ViewModelStore and
 * survives configuration changes; Factory builds one from the widget params.
 */
package net.brasaro.spacetravel.widget

import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams

abstract class SpaceTravelWidgetComponent : ScopedViewModel() {

    abstract fun inject(fragment: SpaceTravelWidgetFragment)

    fun interface Factory {
        fun createComponent(params: SpaceTravelWidgetParams): SpaceTravelWidgetComponent
    }
}

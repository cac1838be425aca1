/*
 * Base scoped view model whose subclasses attach a CarrierSafetyBottomSheet fragment; its nested
 * Builder creates instances.
 */
package app.screen.base

import app.ui.injection.CarrierSafetyBottomSheet
import net.brasaro.shell.component.ScopedViewModel

abstract class ScreenComponent : ScopedViewModel() {
    interface Builder {
        fun build(): ScreenComponent
    }

    abstract fun attachFragment(fragment: CarrierSafetyBottomSheet)
}

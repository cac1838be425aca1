/*
 * An abstract scoped view model that a SearchControlsBottomSheet is attached to through
 * bindFragment. Its Builder collects the search params, controls context, picker and multi-city
 * leg index. Each setter returns the builder so calls can be chained, and build comes last to
 * produce the navigator.
 */
package net.brasaro.hokkaido.searchcontrols.navigator

import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.hokkaido.picker.viewmodel.SearchControlsBottomSheet
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

abstract class PickerNavigator : ScopedViewModel() {
    abstract fun bindFragment(fragment: SearchControlsBottomSheet)

    interface Builder {
        fun withSearchParams(searchParams: SearchParams): Builder
        fun withContext(context: ControlsContext): Builder
        fun withPicker(picker: Picker): Builder
        fun withMultiCityLegIndex(legIndex: Int): Builder
        fun build(): PickerNavigator
    }
}

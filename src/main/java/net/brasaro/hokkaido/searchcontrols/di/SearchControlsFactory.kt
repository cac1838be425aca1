/*
 * Provides a PickerSheetFactory whose create call passes its four arguments unchanged to
 * SearchControlsBottomSheet.newInstance. The implementation is private, so callers see only the
 * interface. Each call to createSearchControls returns a new instance.
 */
package net.brasaro.hokkaido.searchcontrols.di

import net.brasaro.hokkaido.contract.features.searchcontrols.ControlsContext
import net.brasaro.hokkaido.contract.features.searchcontrols.Picker
import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory
import net.brasaro.hokkaido.picker.viewmodel.SearchControlsBottomSheet
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class SearchControlsFactory {

    private class SearchControlsImpl : PickerSheetFactory {
        /**
         * The multi-city leg index goes through as is, and nothing here checks it against the
         * number of legs.
         */
        override fun create(
            searchParams: SearchParams,
            picker: Picker,
            context: ControlsContext,
            multiCityLegIndex: Int
        ) = SearchControlsBottomSheet.newInstance(searchParams, picker, context, multiCityLegIndex)
    }

    fun createSearchControls(): PickerSheetFactory = SearchControlsImpl()
}

/*
 * Contract for building a bottom sheet dialog from search parameters, a picker and a controls
 * context.
 */
package net.brasaro.hokkaido.contract.features.searchcontrols

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

interface PickerSheetFactory {

    /**
     * Kotlin callers may omit legIndex, which is then 0.
     */
    fun create(
        searchParams: SearchParams,
        picker: Picker,
        context: ControlsContext,
        legIndex: Int = 0
    ): com.google.android.material.bottomsheet.BottomSheetDialogFragment
}

/*
 * A sealed set of picker states: initialized with a PickerAction, changed SearchParams, or the
 * Empty singleton.
 */
package net.brasaro.hokkaido.picker.viewmodel

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class PickerState {
    data class Initialized(val pickerType: PickerAction) : PickerState()
    data class SearchChanged(val searchParams: SearchParams) : PickerState()
    object Empty : PickerState()
}

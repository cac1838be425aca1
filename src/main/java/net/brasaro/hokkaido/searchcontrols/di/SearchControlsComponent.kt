/*
 * Exposes the builder through which callers obtain a configured PickerNavigator.
 */
package net.brasaro.hokkaido.searchcontrols.di

import net.brasaro.hokkaido.searchcontrols.navigator.PickerNavigator

interface SearchControlsComponent {

    fun pickerBuilder(): PickerNavigator.Builder
}

/*
 * Describes one toggle row; isChecked is a var, so the checked state can change in place.
 */
package net.brasaro.app.presentation.settings.cells

data class SwitchCellModel<T>(
        val model: T,
        var isChecked: Boolean,
        val text: String,
        val description: String,
        val analyticsName: String)

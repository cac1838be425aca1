/*
 * Declares a way to obtain the FiltersDialogView to drive.
 */
package net.brasaro.pricealerts.contract.filters

interface FiltersDialogViewProvider {
    fun getFiltersDialogView(): FiltersDialogView
}

/*
 * Declares setting the filters-enabled state and closing the dialog.
 */
package net.brasaro.pricealerts.contract.filters

interface FiltersDialogView {
    fun setFiltersEnabled(filtersEnabled: Boolean)
    fun close()
}

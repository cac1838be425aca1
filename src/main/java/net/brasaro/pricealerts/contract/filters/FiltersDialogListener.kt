/*
 * Declares callbacks for a filters toggle change and a dismiss request.
 */
package net.brasaro.pricealerts.contract.filters

interface FiltersDialogListener {
    fun onFiltersToggled(filtersEnabled: Boolean)
    fun onDismissRequested()
}

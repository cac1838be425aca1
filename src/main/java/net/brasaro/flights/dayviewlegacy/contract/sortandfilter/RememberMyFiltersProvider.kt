/*
 * Contract for reading and toggling whether remembered filters are enabled.
 */
package net.brasaro.flights.dayviewlegacy.contract.sortandfilter

interface RememberMyFiltersProvider {
    fun isRememberMyFiltersEnabled(): Boolean

    fun setRememberMyFiltersEnabled(isEnabled: Boolean)
}

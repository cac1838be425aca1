package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireFiltersVisibility

/**
 * Provides data of the filters related to the CarHireItems
 * as a CarHireFiltersVisibility
 */
interface ResultsProvider {
    /**
     * Retrieve the filtered results available
     *
     * @return the filtered results available
     */
    fun getResults(): CarHireFiltersVisibility?

    /**
     * Listener for results provider
     */
    interface ResultsProviderListener {
        // Fired with each newly built visibility; ResultsFilter also fires it when subscribing if
        // results already exist, so a subscriber need not call getResults first.
        fun onChanged(filters: CarHireFiltersVisibility)
    }

    /**
     * Introduce a listener into the results provider.
     *
     * @param listener a listener to be added to the provider
     */
    fun addListener(listener: ResultsProviderListener)

    /**
     * Remove a listener from the results provider.
     *
     * @param listener listener to be removed
     */
    fun removeListener(listener: ResultsProviderListener)
}

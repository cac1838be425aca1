/*
 * Contract for a results store that is also a registry: callers push search config, push results
 * or an error, and reset the stored values.
 */
package net.brasaro.carhire.filters

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException

interface CarHireResultsStore : CarHireResultsRegistry {
    fun setSearchConfig(searchConfig: CarHireSearchFormData)
    fun reset()
    fun setResults(results: CarHireResultPair?, error: SkyException?)
}

/*
 * Declares the car hire analytics contract: log a search, applied filters and a selected group,
 * and expose the guid of the logged search.
 */
package net.brasaro.carhire.analytics2

import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group

interface CarHireAnalyticsLogger {

    fun logSearch(searchConfig: CarHireSearchFormData)

    fun logFilters(filters: CarHireFiltersState)

    fun logGroupSelected(group: Group, filters: CarHireFiltersState)

    val searchGuid: String?
}

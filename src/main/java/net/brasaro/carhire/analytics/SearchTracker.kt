package net.brasaro.carhire.analytics

import net.brasaro.carhire.domain.model.CarHireSearchConfig
import net.brasaro.carhire.domain.model.Group

interface SearchTracker {

    /**
     * searchConfig may be null; its parameters are merged into the given map.
     */
    fun addSearchContext(context: MutableMap<String, Any>, searchConfig: CarHireSearchConfig?)

    fun trackSearch(searchConfig: CarHireSearchConfig)

    fun trackGroupSelected(group: Group)

    fun trackFormError(error: Throwable)

}

/*
 * Contract for car hire search analytics: merging search form parameters into a context map, and
 * logging searches, group selections and form errors.
 */
package net.brasaro.carhire.analytics

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group

interface SearchTracker {

    fun addSearchContext(context: MutableMap<String, Any>, searchConfig: CarHireSearchFormData?)

    fun trackSearch(searchConfig: CarHireSearchFormData)

    fun trackGroupSelected(group: Group)

    fun trackFormError(error: Throwable)

}

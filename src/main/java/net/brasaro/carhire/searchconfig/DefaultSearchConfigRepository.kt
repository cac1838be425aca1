/*
 * Supplies the search form configuration, persists changes through SearchConfigCache, and reports
 * save failures to the search tracker.
 */
package net.brasaro.carhire.searchconfig

import net.brasaro.carhire.analytics.SearchTracker
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.CarHireSearchConfigs as CarHireSearchFormUtil

class DefaultSearchConfigRepository(
    private val searchConfig: CarHireSearchFormData?,
    private val cache: SearchConfigCache,
    private val tracker: SearchTracker
) : SearchConfigRepository {
    override fun getSearchConfig(): CarHireSearchFormData {
        // Precedence is the constructor-supplied config, then the cached one, then a newly created
        // default, so this method returns a non-null config even when both earlier sources are
        // null.
        return searchConfig ?: cache.getSearchConfig() ?: CarHireSearchFormUtil.createDefaultConfig()
    }

    override fun saveSearchConfig(config: CarHireSearchFormData) {
        try {
            cache.saveSearchConfig(config)
        } catch (e: Exception) {
            tracker.trackFormError(e)
        }
    }
}

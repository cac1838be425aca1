package net.brasaro.carhire.searchconfig

import net.brasaro.carhire.domain.model.CarHireSearchConfig

/**
 * Loads and stores the search form config; get may return null.
 */
interface SearchConfigRepository {
    fun getSearchConfig(): CarHireSearchConfig?
    fun saveSearchConfig(searchPageState: CarHireSearchConfig)
}

/*
 * Abstraction for reading and saving the search form configuration; the getter's return type
 * permits null.
 */
package net.brasaro.carhire.searchconfig

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData

interface SearchConfigRepository {
    fun getSearchConfig(): CarHireSearchFormData?
    fun saveSearchConfig(searchPageState: CarHireSearchFormData)
}

/*
 * Lists the callbacks the day view presenter makes on its view for config changes, query results
 * and group selection. It calls these only while a view is attached.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group

interface CarHireDayViewView {

    fun onSearchConfigChanged(config: CarHireSearchFormData)

    fun onQueryCompleted(queryResult: CarHireResultPair?)

    fun onGroupChanged(group: Group, searchConfig: CarHireSearchFormData?)

    fun onConfigUpdated(newConfig: CarHireSearchFormData, oldConfig: CarHireSearchFormData?)

}

package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.domain.model.CarHireSearchConfig
import net.brasaro.carhire.domain.model.Group

interface CarHireDayViewView {

    fun onSearchConfigChanged(config: CarHireSearchConfig)

    fun onQueryCompleted(queryResult: CarHireResultPair?)

    fun onGroupChanged(group: Group, searchConfig: CarHireSearchConfig?)

    /**
     * oldConfig is null when the presenter reports a restored state.
     */
    fun onConfigUpdated(newConfig: CarHireSearchConfig, oldConfig: CarHireSearchConfig?)

}

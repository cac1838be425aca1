package net.brasaro.carhire.contract.navigation

import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Turns a combined search into the car hire day view params it opens.
 */
interface SearchParamsMapper : (SearchParams) -> CarHireDayViewNavigationParam

package net.brasaro.carhire.contract.navigation

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * What a host asks of the car hire widget: show the search for these params, or go back (hide).
 */
interface CarHireNavigator {
    fun openDayView(searchParams: SearchParams)

    fun navigateBack()
}

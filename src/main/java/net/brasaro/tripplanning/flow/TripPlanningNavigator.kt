package net.brasaro.tripplanning.flow

import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace

/**
 * Navigation logic inside the TripPlanning module
 */
interface TripPlanningNavigator {

    /**
     * Navigates to the date selection
     */
    fun navigateToDateSelection(selection: DateSelection?)

    /**
     * Navigates to the search results
     */
    fun navigateToSearchResults(searchParams: SearchParams)

    /**
     * Navigates to the destination selection
     */
    fun navigateToDestinationSelection(place: EntityPlace?, selection: DateSelection? = null)

    /**
     * Navigates to the origin selection
     */
    fun navigateToOriginSearch(origin: EntityPlace?)

    /**
     * Closes the current screen
     */
    fun close()

    /**
     * Dismisses the current screen
     */
    fun dismiss()

    /**
     * Navigates to the route selection screen
     */
    fun navigateToRouteSelection(
        origin: EntityPlace,
        destination: EntityPlace
    )

    /**
     * Navigates to the inspiration feed
     */
    fun navigateToInspirationFeed(
        param: InspirationNavigationParam,
        replaceExistingFragment: Boolean = false
    )
}

/*
 * Declares popChildScreen, with an empty companion object available for extension members.
 */
package net.brasaro.tripplanning.flow

interface TripPlanningHost {
    fun popChildScreen(): Boolean

    companion object
}

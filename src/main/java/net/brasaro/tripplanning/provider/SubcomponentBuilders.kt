/*
 * Gives access to the builders of four components; the colored calendar builder comes from
 * MultiTabDateSelectionComponent instead.
 */
package net.brasaro.tripplanning.provider

interface SubcomponentBuilders {
    fun getDestinationSelectionBuilder(): DestinationSelectionComponent.Builder
    fun getMultiTabDateSelectionBuilder(): MultiTabDateSelectionComponent.Builder
    fun getTripPlanningBuilder(): TripPlanningComponent.Builder
    fun getOriginSelectionBuilder(): OriginSelectionComponent.Builder
}

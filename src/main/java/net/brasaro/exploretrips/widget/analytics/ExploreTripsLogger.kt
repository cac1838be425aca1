/*
 * Declares the trips widget's analytics calls for errors, search responses, loaded cards and card
 * action taps.
 */
package net.brasaro.exploretrips.widget.analytics

interface ExploreTripsLogger {
    fun logWidgetError(errorType: ErrorKind, widgetType: WidgetKind)

    fun logCardTapped(destinationEntityId: String, cardActionType: CardAction)

    fun logCardLoaded(
        cardPosition: Int,
        destinationEntityId: String,
        isDirectFlight: Boolean,
        flightPrice: Double,
        accommodationPrice: Double
    )

    /**
     * ExploreTripsMiniEventsLogger takes the origin, currency and search id for later card events
     * from this call.
     */
    fun logSearchResponse(
        originId: String,
        market: String,
        currency: String,
        locale: String,
        resultsCount: Int,
        widgetType: WidgetKind,
        destinationId: String?
    )
}

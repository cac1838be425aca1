package net.brasaro.exploretrips.widget.analytics

import kotlin.math.pow
import kotlin.math.roundToLong
import net.brasaro.schemas.Commons
import net.brasaro.schemas.ExploreTripsWidget
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 *  Logs the explore trips mini-events and keeps a reference to the search guid
 */
class ExploreTripsMiniEventsLogger(private val miniEventsLogger: MiniEventsLogger) :
    ExploreTripsLogger {
    // these values are taken from the last logged search response
    // and used as references in the following mini-events
    private var searchId: String = ""
    /**
     * Empty until the first search response is logged; card keys and money built before then use
     * the empty value.
     */
    private var originId: String = ""
    private var currency: String = ""

    // this map contains the card key (origin and destination entity ids) and the cardLoadedId
    // it is necessary since the guid can be retrieved only when an event is logged
    // in card tapped event the destination is available whereas the cardLoadedId is not
    private var loadedCardIds: MutableMap<String, String> = mutableMapOf()

    /**
     * Plain concatenation with no separator: origin "12" and destination "3" give the key "123".
     */
    private fun buildCardKey(destinationEntityId: String) =
        "${originId}${destinationEntityId}"

    /**
     * Amount in micro-units, rounded to nearest: 12.345 becomes 12345000.
     */
    private fun toMoney(price: Double) = Commons.Money.newBuilder()
        .setAmount((price * 10.0.pow(6)).roundToLong())
        .setCurrency(currency)
        .setUnit(Commons.Money.Unit.MICRO)
        .build()

    override fun logWidgetError(errorType: ErrorKind, widgetType: WidgetKind) {
        val widgetError = ExploreTripsWidget.WidgetError.newBuilder()
            .setErrorType(errorType.toErrorType())
            .setWidgetType(widgetType.toWidgetType())
            .build()

        miniEventsLogger.logMiniEvent(widgetError)
    }

    override fun logCardTapped(destinationEntityId: String, cardActionType: CardAction) {
        val key = buildCardKey(destinationEntityId)
        // Taps on cards not loaded since the last search response are dropped, because no
        // cardLoadedId exists for them.
        if (loadedCardIds.containsKey(key)) {
            val cardLoadedId = loadedCardIds.getValue(key)
            val cardActionTapped = ExploreTripsWidget.CardActionTapped.newBuilder()
                .setCardLoadedId(cardLoadedId)
                .setActionType(cardActionType.toCardActionType())
                .build()

            miniEventsLogger.logMiniEvent(cardActionTapped)
        }
    }

    override fun logCardLoaded(
        cardPosition: Int,
        destinationEntityId: String,
        isDirectFlight: Boolean,
        flightPrice: Double,
        accommodationPrice: Double
    ) {
        val key = buildCardKey(destinationEntityId)
        // Each card is logged once per search response; repeats are ignored until
        // logSearchResponse clears the map.
        if (loadedCardIds.containsKey(key)) {
            return
        }

        val cardLoaded = ExploreTripsWidget.CardLoaded.newBuilder()
            // search id is empty only if the search response has not been logged
            .setSearchId(searchId)
            .setOriginEntityId(originId)
            .setIsDirectFlight(isDirectFlight)
            .setDestinationEntityId(destinationEntityId)
            .setCardPosition(cardPosition)
            .setFlightPrice(toMoney(flightPrice))
            .setAccommodationPrice(toMoney(accommodationPrice))
            .build()

        // The guid returned here is stored under the card key so that logCardTapped can reference
        // it.
        miniEventsLogger.logMiniEvent(cardLoaded)
            .let {
                loadedCardIds[key] = it.guid
            }
    }

    override fun logSearchResponse(
        originId: String,
        market: String,
        currency: String,
        locale: String,
        resultsCount: Int,
        widgetType: WidgetKind,
        destinationId: String?
    ) {
        ExploreTripsWidget.TripsSearchResponse.newBuilder()
            .setOriginId(originId)
            .setMarket(market)
            .setCurrency(currency)
            .setLocale(locale)
            .setResultsCount(resultsCount)
            .setWidgetType(widgetType.toWidgetType())
            .apply {
                // When destinationId is null, the field is left unset.
                destinationId?.let { setDestinationId(it) }
            }
            .build()
            .let {
                miniEventsLogger.logMiniEvent(it)
            }
            .let {
                // Updated only after the event is logged, so searchId is the new response's guid;
                // clearing the map lets the new search's cards log again.
                this.currency = currency
                this.originId = originId
                this.searchId = it.guid
                this.loadedCardIds.clear()
            }
    }
}

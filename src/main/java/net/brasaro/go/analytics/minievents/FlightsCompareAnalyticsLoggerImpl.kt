/*
 * Turns compare-screen share taps, sort changes and error reports into analytics messages and
 * passes each one to the sender. A share tap looks up its event id store key and screen id through
 * the mapper. It then reads the stored guid for that key, which becomes the linking guid. A sort
 * change always uses the search key and screen. An error report copies its arguments straight into
 * the message and does no guid lookup. GrapplerAnalyticsEventSender is one sender that writes each
 * logged event back into an event id store.
 */
package net.brasaro.go.analytics.minievents

import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.CompareSortType
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorEventType
import net.brasaro.flights.dayviewlegacy.contract.analytics.ErrorState
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsAnalyticsException
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsErrorAnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsUIAnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.LinkingEvent
import net.brasaro.flights.dayviewlegacy.contract.analytics.UiAction
import net.brasaro.flights.dayviewlegacy.contract.analytics.UiAdditionalInfo
import net.brasaro.flights.dayviewlegacy.contract.analytics.UiEventType
import net.brasaro.go.analytics.search.LinkingEventToEventByScreenMapper
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore

class FlightsCompareAnalyticsLoggerImpl(
    private val sender: AnalyticsEventSender,
    private val eventIdStore: GrapplerEventIdStore,
    private val linkingEventToEventByScreen: LinkingEventToEventByScreenMapper
) : FlightsCompareAnalyticsLogger {

    /**
     * Every log method in this class reaches the sender through this one call.
     */
    private fun publish(message: AnalyticsMessage) {
        sender.sendEvent(message)
    }

    override fun logLinkingEvent(linkingEvent: LinkingEvent, deepLink: String) {
        // For example, SEARCH_RESULTS_PAGE maps to key "clients.SearchResultsPage" and screen
        // "SearchResults". The tap is then reported on the results screen and linked to the guid
        // stored under that key.
        val eventByScreen = linkingEventToEventByScreen.invoke(linkingEvent)
        val linkingEventGuid = eventIdStore.get(eventByScreen.linkingEventGuidKey)
        val screenId = eventByScreen.screenId
        publish(FlightsUIAnalyticsMessage(
            elementId = "Share",
            elementType = "Button",
            action = UiAction.SHARE_TAP,
            linkingEvent = linkingEvent,
            uIEventType = UiEventType.PRESSED,
            screenId = screenId,
            linkingEventGuid = linkingEventGuid,
            additionalInfo = UiAdditionalInfo.SharedLink(sharedLink = deepLink)
        ))
    }

    override fun logSortChange(previous: CompareSortType, next: CompareSortType) {
        // This key and the screen id below are written inline here, and they equal the mapper's
        // SEARCH pair. Keep them equal if sort events should link the same way share taps from the
        // search screen do.
        val linkingEventGuid = eventIdStore.get("clients.Search")
        val linkingEvent = LinkingEvent.SEARCH
        publish(FlightsUIAnalyticsMessage(
            elementId = "SortingChange",
            elementType = "Menu",
            action = UiAction.CHANGE_SORTING,
            linkingEvent = linkingEvent,
            uIEventType = UiEventType.PRESSED,
            screenId = "Search",
            linkingEventGuid = linkingEventGuid,
            additionalInfo = UiAdditionalInfo.ChangeSorting(previous, next)
        ))
    }

    /**
     * All five arguments go into the error message by position, and a null exception is forwarded
     * unchanged.
     */
    override fun logFlightsError(
        searchGuid: String,
        viewId: String,
        errorStateShown: ErrorState,
        errorEventType: ErrorEventType,
        flightsAnalyticsException: FlightsAnalyticsException?) {
        publish(
            FlightsErrorAnalyticsMessage(
                searchGuid, viewId, errorStateShown, errorEventType, flightsAnalyticsException
            )
        )
    }
}

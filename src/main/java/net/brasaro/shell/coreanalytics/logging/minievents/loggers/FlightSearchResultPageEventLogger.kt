/*
 * Logs search-results page mini-events and the follow-up timetable and option events, chaining
 * them through GrapplerEventIdStore. A page event is linked to the id stored under CLIENT_SEARCH.
 * The timetable event and the empty option event are linked to the id stored under
 * CLIENT_SEARCH_RESULT_PAGE. Each logged event is put back into the store, so a page event should
 * be logged after its search and before the timetable call for the links to point at the current
 * events.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.schemas.FlightsCompare
import net.brasaro.schemas.FlightsUi
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultPageFactory
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory

private const val TIMETABLE = "Timetable"

private const val WIDGET = "Widget"

private const val SEARCH_RESULTS = "SearchResults"

/**
 * Public keys for looking up the latest search and results-page event ids in the store.
 */
const val CLIENT_SEARCH = "clients.Search"

const val CLIENT_SEARCH_RESULT_PAGE = "clients.SearchResultsPage"

class FlightSearchResultPageEventLogger(
    private val miniEventsLogger: MiniEventsLogger,
    private val eventIdStore: GrapplerEventIdStore,
    private val flightSearchResultsOptionEventFactory: FlightSearchResultsOptionEventFactory
) {

    fun logFlightSearchResultPageEvent(
        search: SearchConfig,
        configuration: SortFilterConfiguration,
        itineraries: Collection<ItineraryV3>
    ): GrapplerEvent {
        val searchEventId = eventIdStore.get(CLIENT_SEARCH)
        val searchResultsPage = FlightSearchResultPageFactory.createFlightSearchResultPage(
            search, searchEventId, configuration, itineraries.asSequence()
        )
        val minieventSearchResultsPage = miniEventsLogger.logMiniEvent(searchResultsPage)
        eventIdStore.put(minieventSearchResultsPage)
        return minieventSearchResultsPage
    }

    fun sendTimetableAndSearchResultOptionsEmptyMiniEvents() {
        // Left as a builder; the protobuf setUiEvent overload that takes a builder builds it.
        val uiEvent = FlightsUi.UIEvent.newBuilder()
            .setType(FlightsUi.UIEventType.PRESSED)
            .setElementId(TIMETABLE)
            .setElementType(WIDGET)
            .setScreenId(SEARCH_RESULTS)
        val linkingEventType = FlightsCompare.FlightsCompareUIEvent.LinkingEventType.SEARCH_RESULTS_PAGE
        val searchResultsPage = eventIdStore.get(CLIENT_SEARCH_RESULT_PAGE)
        val timetableEvent = FlightsCompare.FlightsCompareUIEvent.newBuilder()
            .setUiEvent(uiEvent)
            .setLinkingEventGuid(searchResultsPage)
            .setLinkingEventType(linkingEventType)
            .build()
        val minieventTimetable = miniEventsLogger.logMiniEvent(timetableEvent)
        eventIdStore.put(minieventTimetable)
        // Runs after the timetable event is stored, and the option event still links to the
        // results page rather than the timetable.
        sendEmptySearchResultOptionMiniEvent()
    }

    private fun sendEmptySearchResultOptionMiniEvent() {
        val searchResultsPage = eventIdStore.get(CLIENT_SEARCH_RESULT_PAGE)

        val searchResultsOptionEvent = flightSearchResultsOptionEventFactory.createFlightSearchResultsOptionEvent(searchResultsPage)
        val minieventSearchResultsOption = miniEventsLogger.logMiniEvent(searchResultsOptionEvent)
        eventIdStore.put(minieventSearchResultsOption)
    }
}

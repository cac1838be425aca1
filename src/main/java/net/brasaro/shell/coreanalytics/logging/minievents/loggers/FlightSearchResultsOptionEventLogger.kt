/*
 * Publishes search-results-option mini events through MiniEventsLogger and puts selected ones into
 * GrapplerEventIdStore. The list overload logs one event for each itinerary up to a configured
 * count, then one more for the selected itinerary if it lies past that count, and stores only the
 * selected itinerary's event. The guid overload reads the id stored under the search results page
 * key, builds one option event from it and stores that event. Both overloads send their events
 * through the same private overload.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import net.brasaro.go.R
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.schemas.Clients
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory

/**
 * A class that is used to publish search result option minievent
 */
class FlightSearchResultsOptionEventLogger(private val miniEventsLogger: MiniEventsLogger,
                                           private val eventIdStore: GrapplerEventIdStore,
                                           private val configurationManager: ACGConfigurationManager,
                                           private val flightSearchResultsOptionEventFactory: FlightSearchResultsOptionEventFactory) {

    /**
     * Positions come from iteration order, so each event's index equals the itinerary's position
     * in the collection.
     */
    fun logFlightSearchResultsOption(itineraries: Collection<DayViewItinerary>, selectedItem: DayViewItinerary, selectedCurrency: String, searchResultPageGuid: String) {
        // A missing config value gives 0, so the loop logs nothing and only the branch below can
        // fire.
        val optionNumber = configurationManager.getInt(R.string.Search_Results_Option_Number) ?: 0
        var index = 0
        // The value is -1 when selectedItem is not in the collection, so neither the loop nor the
        // branch below stores an event.
        val selectedIndex = itineraries.indexOf(selectedItem)

        for (itinerary in itineraries.take(optionNumber)) {
            val event = logFlightSearchResultsOption(flightSearchResultsOptionEventFactory.createFlightSearchResultsOptionEvent(itinerary, index, selectedCurrency, searchResultPageGuid))

            // Example: with optionNumber 3 and selectedIndex 1, the event at index 1 is stored
            // here and the branch below is skipped.
            if (index == selectedIndex) {
                eventIdStore.put(event)
            }
            index++
        }
        // Example: with optionNumber 3 and selectedIndex 5, indices 0 to 2 are logged above, and
        // here index 5 is logged and stored.
        if (selectedIndex >= optionNumber) {
            val event = logFlightSearchResultsOption(flightSearchResultsOptionEventFactory.createFlightSearchResultsOptionEvent(selectedItem, selectedIndex, selectedCurrency, searchResultPageGuid))
            eventIdStore.put(event)
        }
    }

    fun logFlightSearchResultsOption(itineraryGuid: String?) {
        // The factory receives whatever id this key holds, including null if the store has none.
        val flightsSearchResultsPageEventId = eventIdStore.get("clients.SearchResultsPage")

        val event = logFlightSearchResultsOption(flightSearchResultsOptionEventFactory.createFlightSearchResultsOptionEvent(flightsSearchResultsPageEventId, 0, 0, itineraryGuid))
        eventIdStore.put(event)
    }

    /**
     * Returns the logged event so that callers can put it into the id store.
     */
    private fun logFlightSearchResultsOption(flightsSearchResultsOptionEvent: Clients.SearchResultsOption): GrapplerEvent {
        return miniEventsLogger.logMiniEvent(flightsSearchResultsOptionEvent)
    }
}

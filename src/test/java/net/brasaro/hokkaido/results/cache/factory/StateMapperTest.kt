package net.brasaro.hokkaido.results.cache.factory

import net.brasaro.hokkaido.combinedresults.presentation.CombinedResultsState
import net.brasaro.hokkaido.combinedresults.presentation.HotelsWidgetState
import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper
import net.brasaro.shell.navigation.param.hokkaido.DestinationType
import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.PlaceType2
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.Route
import net.brasaro.shell.navigation.param.hokkaido.RouteDate
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The states combined results starts and falls back to: the flights loader shows one leg for a
 * one-way trip and two for a return, and with nothing to keep after an error the flights widget is
 * empty while the hotels widget shows its error titled with the destination; a failed hotels poll
 * keeps the states in their messages, flights, hotels order.
 */
class StateMapperTest {

    private val mapper = StateMapper(MessageMapper(), ResultsWidgetTracker())

    private fun place(name: String) = EntityPlace(
        name, name, PlaceType2.CITY,
        EntityPlace.FlightParams(name, name, DestinationType.CITY),
        EntityPlace.HotelParams(name, name, PlaceType2.CITY)
    )

    private val route = Route(place("Oslo"), place("Lisbon"))
    private val day = LocalDate.of(2027, 3, 1)
    private val oneWay = SearchParams(tripType = OneWay(route, day))
    private val round = SearchParams(tripType = Round(route, RouteDate(day, day.plusDays(4))))

    @Test
    fun `the flights loader has one leg for one way and two for a return`() {
        assertEquals(CombinedResultsState.Loading(1, oneWay), mapper.createFlightsLoadingState(oneWay))
        assertEquals(CombinedResultsState.Loading(2, round), mapper.createFlightsLoadingState(round))
    }

    @Test
    fun `with no earlier results flights turn empty and hotels show the destination error`() {
        assertEquals(CombinedResultsState.Empty, mapper.keepFlightsState(null))
        assertEquals(HotelsWidgetState.Error("Lisbon"), mapper.keepHotelsState(null, round))
    }

    @Test
    fun `a failed hotels poll still lists flights ahead of hotels`() {
        val results = CombinedPollingResults("s", true, PollResult.Completed(emptyList(), 0), PollResult.Failure(), emptyList(), emptyList())
        val states = CombinedStateMapper(mapper).mapResults(results, emptySet(), null, null, round)
        assertEquals(listOf(CombinedResultsState.Idle, HotelsWidgetState.Error("Lisbon")), states.drop(1))
    }
}

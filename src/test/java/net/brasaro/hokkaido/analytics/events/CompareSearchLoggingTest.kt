/*
 * Builds the compare analytics graph as the app wires it, over the real MiniEventsLoggerImpl, with
 * a Grappler logger that records every event into a list. A single SearchGuidStore is shared by
 * the view mappers, the action controllers, the clients-search mapper and the search sender, which
 * is what lets the compare action reuse the guid issued for the clients search. The test makes one
 * logSearchSource call and checks the schema order, the shared guid and the mapped search params.
 */
package net.brasaro.hokkaido.analytics.events

import net.brasaro.hokkaido.analytics.compare.mapper.ActionTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapper.BackTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ControllerFactory
import net.brasaro.hokkaido.analytics.compare.mapper.EventTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ResultControllerTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ResultTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ResultUiModelMapper
import net.brasaro.hokkaido.analytics.compare.mapper.SearchBarTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.SearchHeaderTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.SearchMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ShareScreenTapMapper
import net.brasaro.hokkaido.analytics.compare.mapper.ShareTapMapper
import net.brasaro.hokkaido.analytics.compare.mapping.FlightMetadataMapper
import net.brasaro.hokkaido.analytics.compare.mapping.MessageMetadataMapper
import net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTabTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultToAnalyticsMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapping.SearchParamsMapperFactory
import net.brasaro.hokkaido.analytics.compare.view.CompareScreenMapper
import net.brasaro.hokkaido.analytics.compare.view.ErrorScreenMapper
import net.brasaro.hokkaido.analytics.compare.view.FirstResultLoadedMapper
import net.brasaro.hokkaido.analytics.compare.view.NoResultMapper
import net.brasaro.hokkaido.analytics.compare.view.ResultsLoadedMapper
import net.brasaro.hokkaido.analytics.compare.view.ShareScreenMapper
import net.brasaro.hokkaido.analytics.compare.view.ViewMapper
import net.brasaro.hokkaido.analytics.compare.view.ViewTypeMapper
import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.AirportMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.LegMapper
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper
import net.brasaro.hokkaido.analytics.search.FlightSearchMapper
import net.brasaro.hokkaido.analytics.search.LegDataMapper
import net.brasaro.hokkaido.analytics.search.PassengerGroupMapper
import net.brasaro.hokkaido.analytics.search.PlaceMapper
import net.brasaro.hokkaido.analytics.search.params.PlaceTypeMapper
import net.brasaro.hokkaido.analytics.search.params.SearchLegMapper
import net.brasaro.hokkaido.config.NavigationParams
import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.schemas.Flights
import net.brasaro.schemas.SandboxWasabi
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLoggerImpl
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStoreImpl
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.ProtoEvent
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hokkaido.Source
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A search on the flights compare screen is logged twice: first as the clients search, then as the
 * compare SEARCH action, which carries that search's guid, its passengers and one leg per flight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompareSearchLoggingTest {

    /**
     * Every event that reaches the Grappler logger, in the order it was logged.
     */
    private val logged = mutableListOf<ProtoEvent>()

    private val grapplerLogger = object : GrapplerLogger {
        // Records the event and returns it unchanged; an event that is not a ProtoEvent makes the
        // cast throw.
        override fun logMessage(event: GrapplerEvent): GrapplerEvent = event.also { logged += it as ProtoEvent }
        // Nothing is buffered, so flushing has nothing to do.
        override fun flush() {}
    }

    /** The compare analytics as the app graph wires them, over the real mini events logger. */
    private fun compareLogger(): HokkaidoAnalyticsLogger {
        // The real mini-events logger, so schemas and guids come from production code.
        val miniEventsLogger = MiniEventsLoggerImpl(grapplerLogger)
        // This one store is passed to views, actions, the clients search and the sender; with
        // separate stores the compare action could not see the clients-search guid.
        val guids = SearchGuidStore(GrapplerEventIdStoreImpl())
        // The date, trip type and cabin class mappers are each shared by several mappers below.
        val dateTime = DateTimeMapper()
        val tripType = TripTypeMapper()
        val cabinClass = CabinClassMapper()
        val pageType = PageTypeMapper()
        // The inner TripTypeMapper is the search-params one, written in full to tell it apart from
        // the itinerary TripTypeMapper imported above.
        val searchParams = SearchParamsMapperFactory.newInstance(
            cabinClass, tripType,
            net.brasaro.hokkaido.analytics.search.params.TripTypeMapper(
                SearchLegMapper(dateTime, net.brasaro.hokkaido.analytics.search.params.PlaceMapper(PlaceTypeMapper()))
            )
        )
        // Maps compare screen views, using the shared guid store.
        val views = ViewMapper(
            ViewTypeMapper(), pageType, CompareScreenMapper(), NoResultMapper(), FirstResultLoadedMapper(),
            ResultsLoadedMapper(), ErrorScreenMapper(), ShareScreenMapper(), guids
        )
        // The SEARCH action goes through SearchMapper, built on the same search-params mapper as
        // the search bar tap.
        val actions = ControllerFactory.newInstance(
            ActionTypeMapper(), pageType, SearchMapper(searchParams), ShareTapMapper(),
            ResultTapMapper(
                ResultTabTypeMapper(), ResultTypeMapper(), MessageMetadataMapper(),
                FlightMetadataMapper(ItineraryMapper(LegMapper(dateTime, AirportMapper()), tripType, cabinClass))
            ),
            ResultControllerTapMapper(), BackTapMapper(), ShareScreenTapMapper(), SearchBarTapMapper(searchParams),
            SearchHeaderTapMapper(tripType), guids
        )
        // The analytics.search PlaceMapper, which is not the search.params PlaceMapper used above.
        val places = PlaceMapper()
        // Written in full because the compare.mapper SearchMapper is imported under the same
        // simple name.
        val clientsSearch = net.brasaro.hokkaido.analytics.search.SearchMapper(
            dateTime, places, FlightSearchMapper(cabinClass, LegDataMapper(dateTime, places), PassengerGroupMapper()), guids
        )
        // Returns null for any session or itinerary, so result mapping never finds a cached
        // itinerary.
        val noItineraries = object : CommonsNavigator {
            override fun getSessionId(searchParams: SearchParams?): String? = null
            override fun getItinerary(persitentId: String) = null
        }
        // The sender logs the clients search, and the service logs the compare views and actions.
        return ViewModelFactory.newInstance(
            ServiceFactory.newInstance(miniEventsLogger, views, actions),
            SearchAnalyticsSender(miniEventsLogger, clientsSearch, guids),
            ResultUiModelMapper(),
            ResultToAnalyticsMapper(noItineraries, PluginRegistry(ViewTypeRegistry())),
            EventTypeMapper()
        )
    }

    @Test
    fun compareSearchActionCarriesTheGuidOfItsClientsSearch() {
        // The default compare navigation params; the assertions below show one adult, no children
        // and a return trip between DUB and BCN.
        val search = NavigationParams.createFlightsCompareParam().searchParams

        // A single call produces both events.
        compareLogger().logSearchSource(search, Source.HOME_SCREEN)

        // The clients search is logged before the compare action, so its guid exists when the
        // action is mapped.
        assertEquals(listOf("clients.Search", "sandbox_wasabi.CompareAction"), logged.map { it.schema })
        val action = logged[1].msg as SandboxWasabi.CompareAction
        assertEquals(SandboxWasabi.CompareAction.ActionType.SEARCH, action.actionType)
        // The action's search guid is the guid of the event logged first.
        assertEquals(logged[0].guid, action.searchGuid)
        // The same guid also fills the view id.
        assertEquals(logged[0].guid, action.viewId)
        // The source passed to logSearchSource comes through as the compare HOME_SCREEN source.
        assertEquals(SandboxWasabi.CompareCommon.Source.HOME_SCREEN, action.search.source)
        val params = action.search.params
        assertEquals(1, params.adults)
        assertEquals(0, params.children)
        // A return search maps to the RETURN itinerary kind.
        assertEquals(Flights.Itinerary.Kind.RETURN, params.searchType)
        // One leg for each flight, outbound and then back, with ids taken from the places.
        assertEquals(listOf("DUB" to "BCN", "BCN" to "DUB"), params.searchLegsList.map { it.origin.id to it.destination.id })
    }
}

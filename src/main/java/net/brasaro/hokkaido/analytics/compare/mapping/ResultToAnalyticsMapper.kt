/*
 * Turns a displayed result row into an analytics ResultItem, deciding whether it counts as a
 * plugin and attaching flight or message metadata. Itinerary rows are looked up by id in the
 * navigator's itinerary cache. Their plugin flag is true only when the itinerary is found among
 * the registry's flight header plugins. Message rows are always flagged as plugins.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.analytics.core.state.ResultItem
import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.plugins.findItemByData
import net.brasaro.hokkaido.features.commons.view.ViewType
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import net.brasaro.hokkaidoui.model.MessageUiModel

class ResultToAnalyticsMapper constructor(
        private val itinerariesCache: CommonsNavigator,
        private val pluginsProvider: PluginRegistry
) : Function1<ResultUiModel, ResultItem> {

    /**
     * The flight header plugins are fetched from the registry on first use and then reused for the
     * lifetime of this mapper.
     */
    private val flightItineraries = lazy {
        pluginsProvider.getHeaderPlugins(ViewType.Flights)
    }

    private val itineraries
        get() = flightItineraries.value

    /**
     * Any row model other than an itinerary or a message throws UnsupportedOperationException.
     */
    override fun invoke(from: ResultUiModel) = when (val resultItem = from.model) {

        is ItineraryUiModel -> {
            // The non-null assertion throws if the cache has no itinerary for this id, so an
            // itinerary row must already be cached when it is mapped.
            val itinerary = itinerariesCache.getItinerary(resultItem.id)!!
            ResultItem(
                    isPlugin = itinerary.isCachedItinerary(),
                    metadata = ResultMetadata.FlightMetadata(
                            itinerary,
                            from.searchParams,
                            from.position
                    )
            )
        }

        is MessageUiModel -> ResultItem(
                isPlugin = true,
                metadata = ResultMetadata.MessageMetadata(
                        purpose = from.model.purpose,
                        position = from.position
                )
        )

        else -> throw UnsupportedOperationException("Only MessageUiModel and ItineraryUiModel are allowed by MapResultToAnalyticsMessage")
    }

    private fun Itinerary.isCachedItinerary() = findItemByData(itineraries, this) != null
}

/*
 * Converts the three kinds of analytics message into the protobuf events that the mini-events
 * logger records. The invoke call picks a path by message type. Load and UI events are built here
 * field by field, with their enums translated by injected mappers. Error events are built entirely
 * by the error event mapper. For load and UI events, extra info is added last: an info mapper
 * receives the builder after the fixed fields are set, and build is called on what it returns.
 */
package net.brasaro.go.analytics.search.results

import com.google.protobuf.GeneratedMessageV3
import net.brasaro.flights.dayviewlegacy.contract.analytics.AnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsErrorAnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsLoadDataAnalyticsMessage
import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsUIAnalyticsMessage
import net.brasaro.go.analytics.search.results.errors.FlightsErrorEventMapper
import net.brasaro.go.analytics.factory.LoadEventInfoMapper
import net.brasaro.go.analytics.factory.LoadEventTypeMapper
import net.brasaro.go.analytics.mapping.CompareUIActionMapper
import net.brasaro.go.analytics.mapping.CompareUiEventMapper
import net.brasaro.go.analytics.mapping.LinkingEventTypeMapper
import net.brasaro.go.analytics.mapping.UiEventTypeMapper
import net.brasaro.schemas.Commons
import net.brasaro.schemas.FlightsCompare

class FlightsAnalyticsEventMapper(
    private val uIEventTypeMapper: UiEventTypeMapper,
    private val uIActionMapper: CompareUIActionMapper,
    private val linkingEventMapper: LinkingEventTypeMapper,
    private val uiAdditionalInfoMapper: CompareUiEventMapper,
    private val loadAdditionalInfoMapper: LoadEventInfoMapper,
    private val loadEventTypeMapper: LoadEventTypeMapper,
    private val flightsErrorAnalyticsMessageMapper: FlightsErrorEventMapper
) : (AnalyticsMessage) -> GeneratedMessageV3 {

    private fun mapErrorEvent(flightsErrorAnalyticsMessage: FlightsErrorAnalyticsMessage): FlightsCompare.FlightsCompareErrorEvent {
        return flightsErrorAnalyticsMessageMapper.mapErrorEvent(flightsErrorAnalyticsMessage)
    }

    private fun mapLoadEvent(flightsLoadDataAnalyticsMessage: FlightsLoadDataAnalyticsMessage): FlightsCompare.FlightsCompareLoadEvent {
        // Business vertical is always FLIGHT_VERTICAL. Search guid, view id and results count are
        // copied as they are, and only the load event type is translated.
        return FlightsCompare.FlightsCompareLoadEvent.newBuilder()
            .setBusinessVertical(Commons.BusinessVertical.FLIGHT_VERTICAL)
            .setSearchGuid(flightsLoadDataAnalyticsMessage.searchGuid)
            .setViewId(flightsLoadDataAnalyticsMessage.viewId)
            .setLoadEventType(loadEventTypeMapper.invoke(flightsLoadDataAnalyticsMessage.loadEventType))
            .setResultsCount(flightsLoadDataAnalyticsMessage.resultsCount)
            .let { loadAdditionalInfoMapper.addLoadEventInfo(it, flightsLoadDataAnalyticsMessage.additionalInfo) }
            .build()
    }

    private fun mapUIEvent(flightsUIAnalyticsMessage: FlightsUIAnalyticsMessage): FlightsCompare.FlightsCompareUIEvent {
        // No business vertical is set here, unlike the load event. The linking guid, element id,
        // element type and screen id are copied as they are. Linking type, action and UI event
        // type go through their mappers. For example, a sort change arrives with element
        // "SortingChange", type "Menu" and screen "Search".
        return FlightsCompare.FlightsCompareUIEvent.newBuilder()
            .setLinkingEventGuid(flightsUIAnalyticsMessage.linkingEventGuid)
            .setLinkingEventType(linkingEventMapper.invoke(flightsUIAnalyticsMessage.linkingEvent))
            .setCompareUiAction(uIActionMapper.invoke(flightsUIAnalyticsMessage.action))
            .setUiEventType(uIEventTypeMapper.invoke(flightsUIAnalyticsMessage.uIEventType))
            .setElementId(flightsUIAnalyticsMessage.elementId)
            .setElementType(flightsUIAnalyticsMessage.elementType)
            .setScreenId(flightsUIAnalyticsMessage.screenId)
            .let { uiAdditionalInfoMapper.addUiEventInfo(it, flightsUIAnalyticsMessage.additionalInfo) }
            .build()
    }

    /**
     * This when has no else branch, so it must cover every subtype of AnalyticsMessage. Adding a
     * message type forces a new branch here.
     */
    override fun invoke(from: AnalyticsMessage): GeneratedMessageV3 =
        when (from) {
            is FlightsUIAnalyticsMessage -> mapUIEvent(from)
            is FlightsLoadDataAnalyticsMessage -> mapLoadEvent(from)
            is FlightsErrorAnalyticsMessage -> mapErrorEvent(from)
        }
}

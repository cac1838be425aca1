/*
 * Sends destination-selection screen events to the core analytics dispatcher. Each one goes out as
 * a special event of type EVENT under a fixed name. Events that carry data also pass a small
 * private ExtensionDataProvider, whose fillContext writes that data into the context map under
 * fixed keys. Three of the interface's events are accepted but send nothing.
 */
package net.brasaro.tripplanning.destinationselection.logging

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.tripplanning.analytics.toAnalyticsString
import net.brasaro.tripplanning.entity.navigation.LogContext

/**
 * The only field is the dispatcher. Each call builds a fresh provider, so no event data carries
 * over from one event to the next.
 */
class AnalyticsDestinationSelectionLogger(private val analyticsDispatcher: AnalyticsDispatcher) : DestinationSelectionEventsLogger {

    override fun logOriginAutoFailed() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Auto_Origin_Failed"
        )
    }

    /**
     * The LogContext is passed through as an object and only becomes a string, via
     * toAnalyticsString, inside the provider's fillContext.
     */
    override fun logSelectionLaunched(logContext: LogContext) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Selection_Launched",
            LogContextDataProvider(logContext)
        )
    }

    override fun logCarHireSearchTapped() {
        // Not logged to analytics
    }

    /**
     * The origin entity id is written under the key OriginItemId, not under a key named after the
     * parameter.
     */
    override fun logEverywhereItemSelected(originEntityId: String) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Everywhere_Item_Selected",
            OriginItemIdDataProvider(originEntityId)
        )
    }

    override fun logItemSelected(itemId: String) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Item_Selected",
            ItemIdDataProvider(itemId)
        )
    }

    /**
     * The item id, position and recentCount reach the context through RecentItemDataProvider. The
     * item id shares the ItemId key with logItemSelected, so the two are told apart only by event
     * name.
     */
    override fun logRecentItemSelected(itemId: String, hasWeather: Boolean, hasPrice: Boolean, position: Int, recentCount: Int) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Recent_Item_Selected",
            RecentItemDataProvider(itemId, position, recentCount)
        )
    }

    override fun logMultiCitySearchTapped() {
        // Not logged to analytics
    }

    override fun logHeaderOriginTapped() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Header_Origin_Tapped"
        )
    }

    override fun logHotelsSearchTapped() {
        // Not logged to analytics
    }

    override fun logCancelTapped() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            "SearchComponents_Destination_Cancel_Tapped"
        )
    }

    /**
     * The LogContext key holds the string form of the context, not the LogContext object itself.
     */
    private class LogContextDataProvider(private val logContext: LogContext) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any?>) {
            context["LogContext"] = logContext.toAnalyticsString()
        }
    }

    private class OriginItemIdDataProvider(private val originItemId: String) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any?>) {
            context["OriginItemId"] = originItemId
        }
    }

    private class ItemIdDataProvider(private val itemId: String) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any?>) {
            context["ItemId"] = itemId
        }
    }

    /**
     * position and recentCount are stored as Int values in the Any? map, whereas the other
     * providers store only strings.
     */
    private class RecentItemDataProvider(private val itemId: String, private val position: Int, private val recentCount: Int) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any?>) {
            context["ItemId"] = itemId
            context["position"] = position
            context["recentCount"] = recentCount
        }
    }
}

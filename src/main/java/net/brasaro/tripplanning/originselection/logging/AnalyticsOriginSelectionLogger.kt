/*
 * Turns each origin-selection callback into a named event sent through the analytics dispatcher.
 * Most calls wrap their arguments in a small private ExtensionDataProvider that writes them into
 * the context map under fixed keys. The three selection events use logSpecial with SELECTED, the
 * launch and request events use logSpecial with EVENT, and the failure event uses logError. The
 * dispatcher is the only state.
 */
package net.brasaro.tripplanning.originselection.logging

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.tripplanning.analytics.toAnalyticsString
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.di.destination.LocationCallback2.LocationError

/**
 * Legacy logger for origin selection events
 */
class AnalyticsOriginSelectionLogger(private val analyticsDispatcher: AnalyticsDispatcher) : OriginSelectionLogger {
    override fun logCurrentLocationItemSelected(itemId: String, isPermissionRequested: Boolean) {
        // The event name string and the key spellings in the matching data class are what reach
        // the analytics output, so renaming either changes the logged data.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, "SearchComponents_Origin_CurrentLocationItem_Selected", CurrentLocationItemSelectedData(itemId, isPermissionRequested))
    }

    override fun logCurrentLocationRequestFailed(errorType: LocationError, isLocationEnabled: Boolean) {
        // Failures go through logError, unlike the other five methods, which all use logSpecial.
        analyticsDispatcher.logError(CoreAnalyticsEvent.EVENT, "SearchComponents_Origin_CurrentLocation_RequestFailed", LocationRequestFailedData(errorType, isLocationEnabled), false)
    }

    override fun logAutosuggestItemSelected(itemId: String) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, "SearchComponents_Origin_AutosuggestItem_Selected", AutosuggestItemSelectedData(itemId))
    }

    override fun logRecentItemSelected(itemId: String, position: Int, recentCount: Int) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, "SearchComponents_Origin_RecentItem_Selected",
                RecentItemSelectedData(itemId, position, recentCount))
    }

    override fun logSelectionLaunched(logContext: LogContext) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "SearchComponents_Origin_Selection_Launched",
                SelectionLaunchedData(logContext))
    }

    override fun logCurrentLocationRequested() {
        // No data provider is passed, so this event carries only its type and name.
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "SearchComponents_Origin_CurrentLocation_Requested")
    }

    /**
     * Keeps the call's arguments until fillContext copies them into the map under "ItemId" and
     * "IsPermissionRequested".
     */
    private class CurrentLocationItemSelectedData(private val itemId: String,
                                                  private val isPermissionRequested: Boolean) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["ItemId"] = itemId
            map["IsPermissionRequested"] = isPermissionRequested
        }
    }

    private class AutosuggestItemSelectedData(private val itemId: String) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["ItemId"] = itemId
        }
    }

    private class SelectionLaunchedData(private val logContext: LogContext): ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            // LogContext is stored as its analytics string rather than as the object itself.
            map["LogContext"] = logContext.toAnalyticsString()
        }
    }

    private class RecentItemSelectedData(private val itemId: String,
                                         private val position: Int,
                                         private val recentCount: Int): ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            map["ItemId"] = itemId
            // These two keys are lower camel case, unlike "ItemId", and consumers must match the
            // exact spelling.
            map["position"] = position
            map["recentCount"] = recentCount
        }
    }

    private class LocationRequestFailedData(private val errorType: LocationError,
                                            private val isLocationEnabled: Boolean): ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any?>) {
            // The LocationError value itself goes into the map, not a string form of it.
            map["ErrorType"] = errorType
            map["isLocationEnabled"] = isLocationEnabled
        }
    }

    private companion object
}

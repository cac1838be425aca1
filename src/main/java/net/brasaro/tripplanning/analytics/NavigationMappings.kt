/*
 * Maps each LogContext to the labels analytics uses: a readable string and a proto launch mode.
 */
package net.brasaro.tripplanning.analytics

import net.brasaro.schemas.SearchComponents
import net.brasaro.tripplanning.entity.navigation.LogContext

fun LogContext.toAnalyticsString() =
    when (this) {
        LogContext.COMBINED_SEARCH -> "CombinedSearch"
        LogContext.COMBINED_RESULTS -> "CombinedResults"
        LogContext.COMPARE_FLIGHTS -> "FlightsDayview"
    }

/**
 * COMBINED_SEARCH maps to UNSET_LAUNCH_MODE, while COMBINED_RESULTS maps to COMBINED_SEARCH_FLOW.
 */
fun LogContext.toProtoLaunchMode() =
    when (this) {
        LogContext.COMBINED_SEARCH -> SearchComponents.LaunchMode.UNSET_LAUNCH_MODE
        LogContext.COMBINED_RESULTS -> SearchComponents.LaunchMode.COMBINED_SEARCH_FLOW
        LogContext.COMPARE_FLIGHTS -> SearchComponents.LaunchMode.UNIFIED_SEARCH_MODAL
    }

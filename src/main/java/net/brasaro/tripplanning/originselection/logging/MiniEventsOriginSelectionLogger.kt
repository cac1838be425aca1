/*
 * Builds one SearchComponentAction protobuf message per callback and hands it to the
 * MiniEventsLogger. Each method sets userActionType and fills the single sub-message that matches
 * it, using that sub-message's nested builder. Item ids become locations with ENTITY_ID encoding
 * through createLocation. Only logCurrentLocationRequested sends an action with no sub-message.
 */
package net.brasaro.tripplanning.originselection.logging

import net.brasaro.schemas.Commons.LocationAttribute.LocationAttributeEncoding
import net.brasaro.schemas.SearchComponents.ActionType
import net.brasaro.schemas.SearchComponents.LocationRequestErrorType
import net.brasaro.schemas.SearchComponents.SearchComponentAction
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.tripplanning.analytics.createLocation
import net.brasaro.tripplanning.analytics.toProtoLaunchMode
import net.brasaro.tripplanning.entity.navigation.LogContext
import net.brasaro.tripplanning.di.destination.LocationCallback2.LocationError

/**
 * Mini events logger for origin selection events
 */
class MiniEventsOriginSelectionLogger(private val miniEventsLogger: MiniEventsLogger) : OriginSelectionLogger {
    override fun logCurrentLocationItemSelected(itemId: String, isPermissionRequested: Boolean) {
        miniEventsLogger.logMiniEvent(
                SearchComponentAction.newBuilder().apply {
                    userActionType = ActionType.ORIGIN_CURRENT_LOCATION_ITEM_SELECTED
                    // The nested builder is configured inside apply, and build() turns it into the
                    // message assigned to the outer builder's field.
                    originCurrentLocationItemSelection =
                            originCurrentLocationItemSelectionBuilder.apply {
                                // The `this.` prefix is required here. Inside apply, a bare name
                                // resolves to the function parameter before the builder property,
                                // so without it the line would try to assign to the parameter.
                                this.isPermissionRequested = isPermissionRequested
                                this.location = createLocation(itemId, LocationAttributeEncoding.ENTITY_ID)
                            }.build()
                }.build())
    }

    override fun logCurrentLocationRequestFailed(errorType: LocationError, isLocationEnabled: Boolean) {
        miniEventsLogger.logMiniEvent(SearchComponentAction.newBuilder().apply {
            userActionType = ActionType.ORIGIN_CURRENT_LOCATION_REQUEST_FAILED
            originCurrentLocationRequestFailure = originCurrentLocationRequestFailureBuilder.apply {
                // Only the mapped error type is recorded. isLocationEnabled does not appear in
                // this message, unlike the dispatcher-based event.
                this.errorType = errorType.toLocationRequestErrorType()
            }.build()
        }.build())
    }

    override fun logAutosuggestItemSelected(itemId: String) {
        miniEventsLogger.logMiniEvent(SearchComponentAction.newBuilder().apply {
            // Autosuggest picks use the general ORIGIN_SELECTED type and the originSelection
            // field, not an autosuggest-specific one.
            userActionType = ActionType.ORIGIN_SELECTED
            originSelection = originSelectionBuilder.apply {
                location = createLocation(itemId, LocationAttributeEncoding.ENTITY_ID)
            }.build()
        }.build())
    }

    override fun logRecentItemSelected(itemId: String, position: Int, recentCount: Int) {
        miniEventsLogger.logMiniEvent(SearchComponentAction.newBuilder().apply {
            userActionType = ActionType.ORIGIN_RECENT_ITEM_SELECTED
            originRecentItemSelection = originRecentItemSelectionBuilder.apply {
                location = createLocation(itemId, LocationAttributeEncoding.ENTITY_ID)
                // The same shadowing applies as above: position and recentCount are both
                // parameters and builder properties, so `this.` selects the builder.
                this.position = position
                this.recentCount = recentCount
            }.build()
        }.build())
    }

    override fun logSelectionLaunched(logContext: LogContext) {
        miniEventsLogger.logMiniEvent(SearchComponentAction.newBuilder().apply {
            userActionType = ActionType.ORIGIN_SELECTION_LAUNCHED
            originSelectionLaunch = originSelectionLaunchBuilder.apply {
                // The proto launch mode is derived from the LogContext by toProtoLaunchMode.
                launchMode = logContext.toProtoLaunchMode()
            }.build()
        }.build())
    }

    override fun logCurrentLocationRequested() {
        miniEventsLogger.logMiniEvent(SearchComponentAction.newBuilder().apply {
            userActionType = ActionType.ORIGIN_CURRENT_LOCATION_REQUESTED
        }.build())
    }

    private fun LocationError.toLocationRequestErrorType(): LocationRequestErrorType {
        // The when has no else branch, so adding a LocationError value stops compilation until a
        // mapping is added here. SHOULD_SHOW_PERMISSION_RATIONALE maps to the differently named
        // SHOW_PERMISSION_RATIONALE.
        return when (this) {
            LocationError.PERMISSION_DENIED -> LocationRequestErrorType.PERMISSION_DENIED
            LocationError.SHOULD_SHOW_PERMISSION_RATIONALE -> LocationRequestErrorType.SHOW_PERMISSION_RATIONALE
            LocationError.FAILED_TO_LOAD_LOCATION -> LocationRequestErrorType.FAILED_TO_LOAD_LOCATION
        }
    }
}

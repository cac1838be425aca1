/*
 * Turns each destination-selection event into a SearchComponents.SearchComponentAction protobuf
 * message and hands it to the MiniEventsLogger. Every method starts a fresh builder, sets
 * userActionType to the matching ActionType, optionally fills one nested message, then builds and
 * logs the result. Four events carry a nested payload: launch mode, everywhere origin, selected
 * location and recent item. The other six send only the action type.
 */
package net.brasaro.tripplanning.destinationselection.logging

import net.brasaro.schemas.Commons
import net.brasaro.schemas.SearchComponents
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.tripplanning.analytics.createLocation
import net.brasaro.tripplanning.analytics.toProtoLaunchMode
import net.brasaro.tripplanning.entity.navigation.LogContext

/**
 * The only state is the injected miniEventsLogger. Each event message is created, built and sent
 * within a single call.
 */
class MiniEventsDestinationSelectionLogger(private val miniEventsLogger: MiniEventsLogger) :
    DestinationSelectionEventsLogger {

    override fun logSelectionLaunched(logContext: LogContext) {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_SELECTION_LAUNCHED
            // The nested launch builder is filled first, and its built message is then set on the
            // outer builder. This is how the outer build carries the launch mode taken from
            // logContext.toProtoLaunchMode().
            destinationSelectionLaunchBuilder.apply {
                launchMode = logContext.toProtoLaunchMode()
            }.also { destinationSelectionLaunch = it.build() }
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logEverywhereItemSelected(originEntityId: String) {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_EVERYWHERE_TAPPED
            // createLocation is told the id is encoded as ENTITY_ID, the same encoding used for
            // every location in this class. The result is set as the origin, and the
            // everywhere-selection message is then built and stored on the outer builder.
            destinationEverywhereSelectionBuilder
                .setOrigin(createLocation(originEntityId, Commons.LocationAttribute.LocationAttributeEncoding.ENTITY_ID))
                .also { destinationEverywhereSelection = it.build() }
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logItemSelected(itemId: String) {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_SELECTED
            destinationSelectionBuilder.apply {
                // The selected item id becomes the location of the destination-selection message.
                // That message is built and stored before the outer action is built.
                location = createLocation(itemId, Commons.LocationAttribute.LocationAttributeEncoding.ENTITY_ID)
            }.also { destinationSelection = it.build() }
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    /**
     * Handles the location the same way as logItemSelected, and adds position and recentCount from
     * the caller unchanged. For example, position 2 with recentCount 5 is sent as 2 and 5.
     */
    override fun logRecentItemSelected(itemId: String, hasWeather: Boolean, hasPrice: Boolean, position: Int, recentCount: Int) {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_RECENT_ITEM_SELECTED
            destinationRecentItemSelectionBuilder.apply {
                location = createLocation(itemId, Commons.LocationAttribute.LocationAttributeEncoding.ENTITY_ID)
                // The this. prefix is needed because the parameters share their names with the
                // builder properties. A bare position = position would target the read-only
                // parameter and not compile.
                this.position = position
                this.recentCount = recentCount
            }.also { destinationRecentItemSelection = it.build() }
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    /**
     * This and the following five events send a SearchComponentAction with only userActionType set
     * and no nested payload.
     */
    override fun logMultiCitySearchTapped() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.MULTI_CITY_SEARCH_TAPPED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logHeaderOriginTapped() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_HEADER_ORIGIN_TAPPED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logHotelsSearchTapped() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.HOTELS_SEARCH_TAPPED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logCancelTapped() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_CANCEL_TAPPED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logCarHireSearchTapped() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.CAR_HIRE_SEARCH_TAPPED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }

    override fun logOriginAutoFailed() {
        SearchComponents.SearchComponentAction.newBuilder().apply {
            userActionType = SearchComponents.ActionType.DESTINATION_AUTO_ORIGIN_FAILED
        }.build().also {
            miniEventsLogger.logMiniEvent(it)
        }
    }
}

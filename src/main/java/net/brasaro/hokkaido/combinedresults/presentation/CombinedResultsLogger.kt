/*
 * Turns combined-results screen events into analytics calls, split between the widget-level
 * AnalyticsLogger, for errors, views, taps, retries and loaded messages, and the host's
 * MapCommands, for search and widget tracking. The class keeps no state of its own, so each method
 * sends its event only when its caller invokes it.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import java.net.SocketTimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.ClickedItemType
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.ErrorType
import net.brasaro.hokkaido.contract.analytics.MessageAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.hokkaido.di.search.MapCommands
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class CombinedResultsLogger(
    private val widgetLogger: AnalyticsLogger,
    private val hostLogger: MapCommands,
) {
    fun logError(error: Throwable?) {
        // A coroutine TimeoutCancellationException counts as a polling timeout and a
        // SocketTimeoutException as a request timeout. Any other error, including null, counts as
        // unexpected.
        val errorType =
            when (error) {
                is TimeoutCancellationException -> ErrorType.POLLING_TIMEOUT
                is SocketTimeoutException -> ErrorType.REQUEST_TIMEOUT
                else -> ErrorType.UNEXPECTED_ERROR_CODE
            }
        widgetLogger.logWidgetError(ViewType.COMBINED_RESULTS_SCREEN, errorType)
    }

    fun logMessageAction(
        position: Int,
        purpose: String,
    ) {
        widgetLogger.logWidgetItemTap(
            ViewType.MESSAGE_WIDGET,
            ClickedItemType.MESSAGE,
            MessageAnalyticsMetadata(position + 1, purpose),
        )
    }

    fun logScreenShown() {
        widgetLogger.logWidgetViewed(ViewType.COMBINED_RESULTS_SCREEN)
    }

    fun logRetry() {
        widgetLogger.logWidgetCta(ViewType.COMBINED_RESULTS_SCREEN, CtaType.RETRY)
    }

    fun logInitialResponse(isInitialResponse: Boolean, results: CombinedPollingResults) {
        // Only the initial response is tracked, and later poll responses log nothing.
        if (isInitialResponse) {
            val widgetTypes = mutableListOf(WidgetType.FLIGHTS, WidgetType.HOTELS)
            if (!results.messages.isNullOrEmpty()) {
                // The message widget goes first when messages exist, giving [MESSAGE, FLIGHTS,
                // HOTELS], otherwise [FLIGHTS, HOTELS]. The pill placement list below includes the
                // Messages pill either way.
                widgetTypes.add(0, WidgetType.MESSAGE)
            }
            hostLogger.trackWidgets(
                widgetTypes,
                listOf(
                    PillPlacementItem.Flights.Pill,
                    PillPlacementItem.Hotels.Pill,
                    PillPlacementItem.Messages.Pill,
                ),
            )
        }
    }

    fun logSearch(searchParams: SearchParams) {
        hostLogger.trackSearch(searchParams)
    }

    fun logMessages(messages: List<MessageUiModel>) {
        // An empty list sends no loaded event at all.
        if (messages.isEmpty()) return
        val messagesMetadataList =
            messages.mapIndexed { index, message ->
                MessageAnalyticsMetadata(
                    position = index + 1,
                    purpose = message.purpose,
                )
            }

        widgetLogger.logWidgetLoaded(
            ViewType.MESSAGE_WIDGET,
            WidgetType.MESSAGE,
            CompletionStatus.COMPLETED,
            metadata = messagesMetadataList,
        )
    }
}

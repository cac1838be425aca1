/*
 * Serves both MapCommands and the contract's widget analytics logger by wrapping each call's
 * arguments in a matching action or view event and forwarding it to the shared AnalyticsLogger.
 * Actions go through logAction and views through logView, so that logger's mappers decide the
 * final message. Route points are turned into either no-result types or CTA types, and
 * trackCtaSelect reuses logWidgetCta rather than building its own event. Only logWidgetLoaded
 * reads other state, asking ResultsWidgetTracker for a count per widget type.
 */
package net.brasaro.hokkaido.di.search

import net.brasaro.hokkaido.contract.analytics.AnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.hokkaido.contract.analytics.ClickedItemType
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.contract.analytics.CtaTapAnalyticsAction
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.DestinationBarTapAnalyticsAction
import net.brasaro.hokkaido.contract.analytics.ErrorAnalyticsView
import net.brasaro.hokkaido.contract.analytics.ErrorType
import net.brasaro.hokkaido.contract.analytics.NavigateBackTapEvent
import net.brasaro.hokkaido.contract.analytics.NoResultEvent
import net.brasaro.hokkaido.contract.analytics.NoResultType
import net.brasaro.hokkaido.contract.analytics.Pill
import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.contract.analytics.PillTapEvent
import net.brasaro.hokkaido.contract.analytics.ResultTapEvent
import net.brasaro.hokkaido.contract.analytics.ScreenConfigurationEvent
import net.brasaro.hokkaido.contract.analytics.SearchEvent
import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger as WidgetAnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.WidgetLoadedAnalyticsView
import net.brasaro.hokkaido.contract.analytics.WidgetPosition
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * Builds Hokkaido analytics events and hands them to [AnalyticsLogger].
 */
class MapEventSender(
    private val sender: AnalyticsLogger,
    private val widgetConfigurationProvider: ResultsWidgetTracker
) : MapCommands, WidgetAnalyticsLogger {

    override fun logAction(pillType: PillPlacementItem) {
        sender.logAction(PillTapEvent(pillType))
    }

    override fun trackSearch(searchParams: SearchParams) {
        sender.logAction(SearchEvent(searchParams))
    }

    /**
     * An invalid route point is logged as a no-result view on the combined results screen. The
     * when is exhaustive, so adding a RoutePoint value stops compilation here until it is mapped.
     */
    override fun trackInvalidPoint(type: RoutePoint) {
        sender.logView(
            NoResultEvent(
                ViewType.COMBINED_RESULTS_SCREEN,
                when (type) {
                    RoutePoint.ORIGIN -> NoResultType.INVALID_ORIGIN
                    RoutePoint.DESTINATION -> NoResultType.INVALID_DESTINATION
                }
            )
        )
    }

    override fun logWidgetLoaded(
        viewType: ViewType,
        widgetType: WidgetType,
        status: CompletionStatus,
        metadata: List<AnalyticsMetadata>,
        bucketPills: List<Pill>
    ) {
        // The third event argument is the tracker's count for this widget type plus one, so a
        // count of 0 sends 1 and a count of 2 sends 3.
        sender.logView(
            WidgetLoadedAnalyticsView(
                viewType,
                status,
                widgetConfigurationProvider.trackingCountFor(widgetType) + 1,
                widgetType,
                metadata,
                bucketPills
            )
        )
    }

    /**
     * Selecting a route point is logged as a CTA tap on the combined results screen by delegating
     * to logWidgetCta, so both paths produce the same CtaTapAnalyticsAction.
     */
    override fun trackCtaSelect(type: RoutePoint) {
        logWidgetCta(
            ViewType.COMBINED_RESULTS_SCREEN,
            when (type) {
                RoutePoint.ORIGIN -> CtaType.SELECT_ORIGIN
                RoutePoint.DESTINATION -> CtaType.SELECT_DESTINATION
            }
        )
    }

    override fun trackFlow(type: BackNavigationType) {
        sender.logAction(NavigateBackTapEvent(type))
    }

    /**
     * A widget view is recorded as a no-result view with the backend-no-data type rather than as a
     * separate viewed event.
     */
    override fun logWidgetViewed(viewType: ViewType) {
        sender.logView(NoResultEvent(viewType, NoResultType.BACKEND_NO_DATA))
    }

    override fun trackDestination(destination: String) {
        sender.logAction(DestinationBarTapAnalyticsAction(destination))
    }

    override fun logWidgetError(viewType: ViewType, errorType: ErrorType) {
        sender.logView(ErrorAnalyticsView(viewType, errorType))
    }

    override fun logWidgetCta(viewType: ViewType, ctaType: CtaType) {
        sender.logAction(CtaTapAnalyticsAction(viewType, ctaType))
    }

    override fun logWidgetItemTap(viewType: ViewType, resultType: ClickedItemType, metadata: AnalyticsMetadata) {
        sender.logAction(ResultTapEvent(viewType, resultType, metadata))
    }

    /**
     * Positions are one-based in list order, so widgets [A, B] become positions 1 and 2. Pill
     * numbering restarts at 1 independently of the widgets, and empty lists still log a
     * configuration event with empty lists.
     */
    override fun trackWidgets(widgetTypes: List<WidgetType>, pillTypes: List<PillPlacementItem>) {
        val mappedWidgets = widgetTypes.mapIndexed { index, widgetType -> WidgetPosition(widgetType, index + 1) }
        val mappedPills = pillTypes.mapIndexed { index, pillPlacementType -> Pill(pillPlacementType, index + 1) }

        sender.logView(ScreenConfigurationEvent(mappedWidgets, mappedPills))
    }
}

/*
 * Contract for sending analytics events, where every call except logAction names the ViewType of
 * the emitting screen or widget.
 */
package net.brasaro.hokkaido.contract.analytics

interface AnalyticsLogger {
    fun logAction(pillPlacementItem: PillPlacementItem)

    /**
     * bucketPills defaults to empty, so callers without pills may omit it.
     */
    fun logWidgetLoaded(
        viewType: ViewType,
        type: WidgetType,
        status: CompletionStatus,
        metadata: List<AnalyticsMetadata>,
        bucketPills: List<Pill> = emptyList()
    )

    fun logWidgetViewed(viewType: ViewType)

    fun logWidgetError(viewType: ViewType, errorType: ErrorType)

    fun logWidgetCta(viewType: ViewType, type: CtaType)

    fun logWidgetItemTap(
        viewType: ViewType,
        clickedItemType: ClickedItemType,
        metadata: AnalyticsMetadata
    )
}

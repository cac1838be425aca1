/*
 * Widget load event carrying status, position, type, per-item metadata and bucket pills.
 */
package net.brasaro.hokkaido.contract.analytics

data class WidgetLoadedAnalyticsView(
    override val viewType: ViewType,
    val status: CompletionStatus,
    val position: Int,
    val type: WidgetType,
    val metadata: List<AnalyticsMetadata>,
    val bucketPills: List<Pill>
) : AnalyticsView(viewType)

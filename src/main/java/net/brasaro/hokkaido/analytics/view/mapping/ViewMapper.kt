/*
 * Builds the top-level analytics view message: the view type is always set, then the concrete
 * event subtype decides which single detail message, if any, is attached, each produced by its own
 * injected mapper.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.AnalyticsView
import net.brasaro.hokkaido.contract.analytics.ErrorAnalyticsView
import net.brasaro.hokkaido.contract.analytics.NoResultEvent
import net.brasaro.hokkaido.contract.analytics.ScreenConfigurationEvent
import net.brasaro.hokkaido.contract.analytics.WidgetLoadedAnalyticsView
import net.brasaro.schemas.Hokkaido.HokkaidoView

class ViewMapper(
    private val mapViewTypeToAnalyticsViewType: ViewTypeMapper,
    private val mapScreenConfigurationEventToAnalyticsViewMessage: ScreenConfigurationMapper,
    private val mapErrorEventToAnalyticsViewMessage: ErrorMapper,
    private val mapNoResultEventToAnalyticsViewMessage: NoResultMapper,
    private val mapWidgetLoadedEventToAnalyticsViewMessage: WidgetLoadedMapper
) : (AnalyticsView) -> HokkaidoView {

    override fun invoke(from: AnalyticsView): HokkaidoView = HokkaidoView.newBuilder()
        .setViewType(mapViewTypeToAnalyticsViewType(from.viewType))
        .run {
            // Each setter returns the builder, so the run block hands a builder on to build(); an
            // AnalyticsView matching none of the four subtypes falls to else and yields a message
            // with only the view type. Checks run in order, so an object matching several subtypes
            // gets only the first matching detail.
            when (from) {
                is ScreenConfigurationEvent -> setScreenConfiguration(mapScreenConfigurationEventToAnalyticsViewMessage(from))
                is ErrorAnalyticsView -> setError(mapErrorEventToAnalyticsViewMessage(from))
                is NoResultEvent -> setNoResult(mapNoResultEventToAnalyticsViewMessage(from))
                is WidgetLoadedAnalyticsView -> setWidgetLoaded(mapWidgetLoadedEventToAnalyticsViewMessage(from))
                else -> this
            }
        }
        .build()
}

/*
 * Converts an AnalyticsAction into a Hokkaido.HokkaidoAction message. Every action first gets its
 * view type and action type translated by injected mappers. The action's concrete subtype then
 * picks one specific mapper, whose result fills the matching field on the same builder. All eight
 * mappers come in through the constructor, so the class holds no other state and each call builds
 * a fresh message.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.analytics.mapping.ActionTypeMapper
import net.brasaro.hokkaido.analytics.view.mapping.ViewTypeMapper
import net.brasaro.hokkaido.contract.analytics.AnalyticsAction
import net.brasaro.hokkaido.contract.analytics.CtaTapAnalyticsAction
import net.brasaro.hokkaido.contract.analytics.DestinationBarTapAnalyticsAction
import net.brasaro.hokkaido.contract.analytics.NavigateBackTapEvent
import net.brasaro.hokkaido.contract.analytics.PillTapEvent
import net.brasaro.hokkaido.contract.analytics.ResultTapEvent
import net.brasaro.hokkaido.contract.analytics.SearchEvent
import net.brasaro.schemas.Hokkaido

/**
 * Implements a function type, so callers invoke an instance like a function. Each constructor
 * parameter is itself a callable mapper, either for one shared field or for one action subtype.
 */
class ActionMapper(
    private val mapViewTypeToAnalyticsViewType: ViewTypeMapper,
    private val mapActionTypeToAnalyticsActionType: ActionTypeMapper,
    private val mapDestinationBarTapEventToAnalyticsActionMessage: DestinationBarTapMapper,
    private val mapPillTapEventToAnalyticsActionMessage: PillTapMapper,
    private val mapCtaTapEventToAnalyticsActionMessage: CtaTapMapper,
    private val mapSearchEventToAnalyticsActionMessage: SearchMapper,
    private val mapResultTapEventToAnalyticsActionMessage: ResultTapMapper,
    private val mapNavigationBackEventToAnalyticsActionMessage: NavigateBackTapMapper

) : (AnalyticsAction) -> Hokkaido.HokkaidoAction {

    override fun invoke(from: AnalyticsAction): Hokkaido.HokkaidoAction {
        // View type and action type are set before the subtype branch, so they are present
        // whichever specific payload follows.
        val builder = Hokkaido.HokkaidoAction.newBuilder()
            .setViewType(mapViewTypeToAnalyticsViewType(from.viewType))
            .setActionType(mapActionTypeToAnalyticsActionType(from.actionType))

        // Used as an expression so that an unmatched action type throws at run time.
        @Suppress("UNUSED_VARIABLE")
        val exhaustive = when (from) {
            is DestinationBarTapAnalyticsAction -> builder.setDestinationBarTap(mapDestinationBarTapEventToAnalyticsActionMessage(from))
            is PillTapEvent -> builder.setPillTap(mapPillTapEventToAnalyticsActionMessage(from))
            is CtaTapAnalyticsAction -> builder.setCtaTap(mapCtaTapEventToAnalyticsActionMessage(from))
            is ResultTapEvent -> builder.setResultTap(mapResultTapEventToAnalyticsActionMessage(from))
            is SearchEvent -> builder.setSearch(mapSearchEventToAnalyticsActionMessage(from))
            is NavigateBackTapEvent -> builder.setNavigateBackTap(mapNavigationBackEventToAnalyticsActionMessage(from))
        }

        // Every matched branch has already written its payload into this builder, because the
        // setters mutate it in place.
        return builder.build()
    }
}

/*
 * Turns any ActionEvent into one CompareAction analytics message. The fields every action shares
 * (action kind, page kind and search guid) are set first. Then the event's runtime class picks one
 * payload, which the matching injected sub-mapper fills. The guid comes from SearchGuidProvider
 * when the message is built, so the action carries whatever guid the provider holds at that
 * moment, the same provider SearchAnalyticsSender updates through put.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.events.SearchGuidProvider
import net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper
import net.brasaro.hokkaido.analytics.core.state.ActionEvent
import net.brasaro.hokkaido.analytics.core.state.BackTapEvent
import net.brasaro.hokkaido.analytics.core.state.ResultControllerTapEvent
import net.brasaro.hokkaido.analytics.core.state.ResultTapEvent
import net.brasaro.hokkaido.analytics.core.state.SearchBarTapEvent
import net.brasaro.hokkaido.analytics.core.state.SearchEvent
import net.brasaro.hokkaido.analytics.core.state.SearchHeaderTapEvent
import net.brasaro.hokkaido.analytics.core.state.ShareScreenTapEvent
import net.brasaro.hokkaido.analytics.core.state.ShareTapEvent
import net.brasaro.schemas.SandboxWasabi
import net.brasaro.schemas.SandboxWasabi.CompareAction

class CompareActionMapper(
    private val mapActionType: ActionTypeMapper,
    private val mapPageType: PageTypeMapper,
    private val mapSearch: SearchMapper,
    private val mapShareTap: ShareTapMapper,
    private val mapResultTap: ResultTapMapper,
    private val mapResultControllerTap: ResultControllerTapMapper,
    private val mapBackTap: BackTapMapper,
    private val mapShareScreenTap: ShareScreenTapMapper,
    private val mapSearchBarTap: SearchBarTapMapper,
    private val mapSearchHeaderTap: SearchHeaderTapMapper,
    private val searchGuidProvider: SearchGuidProvider
) : (ActionEvent) -> SandboxWasabi.CompareAction {

    /**
     * The assignments run inside apply so they use the builder's property setters, and build() is
     * reached only after the when has set a payload.
     */
    override fun invoke(from: ActionEvent): SandboxWasabi.CompareAction =
        CompareAction.newBuilder()
            .apply {
                actionType = mapActionType(from.actionType)
                pageType = mapPageType(from.pageType)

                // The guid is read once for each message. This line must stay before the viewId
                // assignment, because viewId copies the builder's searchGuid and would otherwise
                // not carry this guid.
                searchGuid = searchGuidProvider.get()
                // The view id reuses the search guid
                viewId = searchGuid
                // The payload is picked by the event's runtime type. For example, a BackTapEvent
                // sets only backTap. An event of any class without a branch reaches else and
                // throws, so no message is ever built without a payload.
                when (from) {
                    is SearchEvent -> search = mapSearch(from)
                    is ShareTapEvent -> shareTap = mapShareTap(from)
                    is ResultTapEvent -> resultTap = mapResultTap(from)
                    is ResultControllerTapEvent -> resultControllerTap =
                        mapResultControllerTap(
                            from
                        )
                    is BackTapEvent -> backTap = mapBackTap(from)
                    is ShareScreenTapEvent -> shareScreenTap = mapShareScreenTap(from)
                    is SearchBarTapEvent -> searchBarTap = mapSearchBarTap(from)
                    is SearchHeaderTapEvent -> searchHeaderTap = mapSearchHeaderTap(from)
                    else -> throw NoWhenBranchMatchedException()
                }
            }.build()
}

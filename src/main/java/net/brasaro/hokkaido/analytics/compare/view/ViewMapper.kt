/*
 * Builds a complete CompareView analytics message from any ViewEvent. The fields common to all
 * views come first: view type, page type and a search guid that is also used as the view id. Next,
 * the event's runtime subtype picks one of six injected screen mappers, and that mapper fills in
 * the one matching screen field. The ViewTypeMapper and PageTypeMapper handle the shared enums,
 * and the per-screen mappers handle the payloads. Nothing is kept between calls except what the
 * injected collaborators hold, such as the guid provider.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.events.SearchGuidProvider
import net.brasaro.hokkaido.analytics.compare.mapping.PageTypeMapper
import net.brasaro.hokkaido.analytics.core.state.ErrorViewEvent
import net.brasaro.hokkaido.analytics.core.state.FirstResultsLoadedEvent
import net.brasaro.hokkaido.analytics.core.state.InitialResponseEvent
import net.brasaro.hokkaido.analytics.core.state.NoResultEvent
import net.brasaro.hokkaido.analytics.core.state.ResultsLoadedEvent
import net.brasaro.hokkaido.analytics.core.state.ShareScreenEvent
import net.brasaro.hokkaido.analytics.core.state.ViewEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps a [ViewEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView].
 */
class ViewMapper(
    private val mapViewType: ViewTypeMapper,
    private val mapPageType: PageTypeMapper,
    private val mapInitialResponse: CompareScreenMapper,
    private val mapNoResult: NoResultMapper,
    private val mapFirstResult: FirstResultLoadedMapper,
    private val mapResultsLoaded: ResultsLoadedMapper,
    private val mapError: ErrorScreenMapper,
    private val mapShareScreen: ShareScreenMapper,
    private val searchGuidProvider: SearchGuidProvider
) : (ViewEvent) -> SandboxWasabi.CompareView {
    override fun invoke(from: ViewEvent): SandboxWasabi.CompareView = map(from)

    fun map(from: ViewEvent): SandboxWasabi.CompareView {
        // Runs the builder as the receiver of with, so the assignments below are builder setters,
        // and the block's last expression, build(), becomes the return value.
        return with(SandboxWasabi.CompareView.newBuilder()) {
            viewType = mapViewType(from.viewType)
            pageType = mapPageType(from.pageType)
            // The same guid identifies both the search and the view
            val searchGuidValue = searchGuidProvider.get()
            searchGuid = searchGuidValue
            viewId = searchGuidValue

            // Only the field for the event's subtype is set. This is a statement-form when with no
            // else, so an event of any other subtype gets no screen payload. Nothing here checks
            // that viewType matches the chosen payload, because the two are mapped independently.
            when (from) {
                is InitialResponseEvent -> {
                    compareScreen = mapInitialResponse.mapCompareScreen(from)
                }
                is NoResultEvent -> {
                    noResult = mapNoResult.mapNoResult(from)
                }
                is FirstResultsLoadedEvent -> {
                    firstResultLoaded = mapFirstResult.mapFirstResultLoaded(from)
                }
                is ResultsLoadedEvent -> {
                    resultsLoaded = mapResultsLoaded.mapResultsLoaded(from)
                }
                is ErrorViewEvent -> {
                    errorScreen = mapError.mapError(from)
                }
                is ShareScreenEvent -> {
                    shareScreen = mapShareScreen.mapShareScreen(from)
                }
            }

            build()
        }
    }
}

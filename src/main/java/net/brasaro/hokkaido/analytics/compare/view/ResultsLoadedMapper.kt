/*
 * ResultsLoadedMapper turns a ResultsLoadedEvent into the ResultsLoaded part of a CompareView.
 * invoke forwards to mapResultsLoaded, so both entry points give one result. ViewMapper calls
 * mapResultsLoaded directly for this event subtype.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.ResultsLoadedEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps a [ResultsLoadedEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.ResultsLoaded].
 */
class ResultsLoadedMapper : (ResultsLoadedEvent) -> SandboxWasabi.CompareView.ResultsLoaded {
    override fun invoke(from: ResultsLoadedEvent): SandboxWasabi.CompareView.ResultsLoaded = mapResultsLoaded(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapResultsLoaded(from: ResultsLoadedEvent): SandboxWasabi.CompareView.ResultsLoaded {
        TODO("Not yet implemented")
    }
}

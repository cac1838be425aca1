/*
 * FirstResultLoadedMapper turns a FirstResultsLoadedEvent into the FirstResultLoaded part of a
 * CompareView. invoke forwards to mapFirstResultLoaded, so both entry points give one result.
 * ViewMapper calls mapFirstResultLoaded directly when it sees this event subtype.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.FirstResultsLoadedEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps a [FirstResultsLoadedEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.FirstResultLoaded].
 */
class FirstResultLoadedMapper : (FirstResultsLoadedEvent) -> SandboxWasabi.CompareView.FirstResultLoaded {
    override fun invoke(from: FirstResultsLoadedEvent): SandboxWasabi.CompareView.FirstResultLoaded = mapFirstResultLoaded(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapFirstResultLoaded(from: FirstResultsLoadedEvent): SandboxWasabi.CompareView.FirstResultLoaded {
        TODO("Not yet implemented")
    }
}

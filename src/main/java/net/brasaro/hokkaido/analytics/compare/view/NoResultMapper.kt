/*
 * NoResultMapper turns a NoResultEvent into the NoResult part of a CompareView. invoke forwards to
 * mapNoResult, so function-call syntax and the named method behave the same. ViewMapper calls
 * mapNoResult directly.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.NoResultEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps a [NoResultEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.NoResult].
 */
class NoResultMapper : (NoResultEvent) -> SandboxWasabi.CompareView.NoResult {
    override fun invoke(from: NoResultEvent): SandboxWasabi.CompareView.NoResult = mapNoResult(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapNoResult(from: NoResultEvent): SandboxWasabi.CompareView.NoResult {
        TODO("Not yet implemented")
    }
}

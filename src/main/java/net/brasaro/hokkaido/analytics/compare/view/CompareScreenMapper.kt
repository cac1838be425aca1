/*
 * CompareScreenMapper turns an InitialResponseEvent into the CompareScreen part of a CompareView.
 * invoke forwards to mapCompareScreen, so calling the object as a function or calling the named
 * method gives the same result. ViewMapper calls mapCompareScreen directly.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.InitialResponseEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps an [InitialResponseEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.CompareScreen].
 */
class CompareScreenMapper : (InitialResponseEvent) -> SandboxWasabi.CompareView.CompareScreen {
    override fun invoke(from: InitialResponseEvent): SandboxWasabi.CompareView.CompareScreen = mapCompareScreen(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapCompareScreen(from: InitialResponseEvent): SandboxWasabi.CompareView.CompareScreen {
        TODO("Not yet implemented")
    }
}

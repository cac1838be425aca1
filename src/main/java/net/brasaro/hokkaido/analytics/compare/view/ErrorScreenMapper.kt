/*
 * ErrorScreenMapper turns an ErrorViewEvent into the ErrorScreen part of a CompareView. invoke
 * forwards to mapError, so function-call syntax and the named method behave the same. ViewMapper
 * uses mapError directly.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.ErrorViewEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps an [ErrorViewEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.ErrorScreen].
 */
class ErrorScreenMapper : (ErrorViewEvent) -> SandboxWasabi.CompareView.ErrorScreen {
    override fun invoke(from: ErrorViewEvent): SandboxWasabi.CompareView.ErrorScreen = mapError(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapError(from: ErrorViewEvent): SandboxWasabi.CompareView.ErrorScreen {
        TODO("Not yet implemented")
    }
}

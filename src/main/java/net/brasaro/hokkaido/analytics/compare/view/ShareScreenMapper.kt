/*
 * ShareScreenMapper turns a ShareScreenEvent into the ShareScreen part of a CompareView. invoke
 * forwards to mapShareScreen, so function-call syntax and the named method behave the same.
 * ViewMapper calls mapShareScreen directly.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.ShareScreenEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Maps a [ShareScreenEvent] to a [net.brasaro.schemas.SandboxWasabi.CompareView.ShareScreen].
 */
class ShareScreenMapper : (ShareScreenEvent) -> SandboxWasabi.CompareView.ShareScreen {
    override fun invoke(from: ShareScreenEvent): SandboxWasabi.CompareView.ShareScreen = mapShareScreen(from)

    @Suppress("UNUSED_PARAMETER")
    fun mapShareScreen(from: ShareScreenEvent): SandboxWasabi.CompareView.ShareScreen {
        TODO("Not yet implemented")
    }
}

/*
 * Declares the conversion from a ShareTapEvent to the ShareTap payload, which CompareActionMapper
 * calls for share-tap events.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.ShareTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction

class ShareTapMapper : (ShareTapEvent) -> CompareAction.ShareTap {
    override fun invoke(
        from: ShareTapEvent
    ): CompareAction.ShareTap = TODO("Not yet implemented")
}

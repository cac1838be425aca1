/*
 * Copies the event's link and share option straight into a ShareScreenTap message, with no
 * injected dependencies and no conversion of either value.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.ShareScreenTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction.ShareScreenTap

class ShareScreenTapMapper() : (ShareScreenTapEvent) -> ShareScreenTap {

    override fun invoke(from: ShareScreenTapEvent): ShareScreenTap {
        return ShareScreenTap.newBuilder()
            .setLink(from.link)
            .setShareOption(from.shareOption)
            .build()
    }

}

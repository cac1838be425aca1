/*
 * Builds the BackTap payload of a CompareAction from a BackTapEvent, carrying over only its tap
 * type, converted from the in-app enum to the schema's back-button enum.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.BackTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction
import net.brasaro.schemas.SandboxWasabi.CompareCommon

class BackTapMapper : (BackTapEvent) -> CompareAction.BackTap {
    private fun mapBackButtonType(type: BackTapEvent.TapType) = when (type) {
        BackTapEvent.TapType.BUTTON -> CompareCommon.BackButtonType.BACK_BUTTON
        BackTapEvent.TapType.NATIVE -> CompareCommon.BackButtonType.BACK_NATIVE
    }

    /**
     * Only the type field is set, and any other BackTap field keeps the builder's default.
     */
    override fun invoke(from: BackTapEvent): CompareAction.BackTap = CompareAction.BackTap.newBuilder()
        .setType(mapBackButtonType(from.type))
        .build()
}

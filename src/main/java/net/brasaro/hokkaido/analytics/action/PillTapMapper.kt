/*
 * Builds the PillTap part of an action message. Both fields come from the event's single type
 * value: its name property becomes the pill name, and PillPlacementMapper derives the placement
 * from that same value.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.analytics.mapping.PillPlacementMapper
import net.brasaro.hokkaido.contract.analytics.PillTapEvent
import net.brasaro.schemas.Hokkaido

class PillTapMapper(
    private val mapPillPlacementToAnalyticsPillPlacement: PillPlacementMapper
) : (PillTapEvent) -> Hokkaido.HokkaidoAction.PillTap {

    override fun invoke(from: PillTapEvent): Hokkaido.HokkaidoAction.PillTap {
        return Hokkaido.HokkaidoAction.PillTap.newBuilder()
            .setPillName(from.type.name)
            .setPillPlacement(mapPillPlacementToAnalyticsPillPlacement(from.type))
            .build()
    }
}

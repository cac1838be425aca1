/*
 * Maps where a pill was placed, read from the item's placement, to the schema's PillPlacement,
 * sending BUCKET and SEARCH_HEADER each to its same-named constant.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.contract.analytics.PlacementKind
import net.brasaro.schemas.Hokkaido

class PillPlacementMapper : (PillPlacementItem) -> Hokkaido.HokkaidoCommon.PillPlacement {
    override fun invoke(from: PillPlacementItem): Hokkaido.HokkaidoCommon.PillPlacement =
            with(from.placement) {
                when (this) {
                    PlacementKind.BUCKET -> Hokkaido.HokkaidoCommon.PillPlacement.BUCKET
                    PlacementKind.SEARCH_HEADER -> Hokkaido.HokkaidoCommon.PillPlacement.SEARCH_HEADER
                }
            }
}

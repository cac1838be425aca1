/*
 * Builds the schema's Pill from a contract Pill, copying its position and using the name of the
 * pill's type as pillName.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.Pill
import net.brasaro.schemas.Hokkaido

class PillItemMapper : (Pill) -> Hokkaido.HokkaidoCommon.Pill {

    override fun invoke(from: Pill): Hokkaido.HokkaidoCommon.Pill {
        return with(Hokkaido.HokkaidoCommon.Pill.newBuilder()) {
            position = from.position
            pillName = from.type.name
            build()
        }
    }

}

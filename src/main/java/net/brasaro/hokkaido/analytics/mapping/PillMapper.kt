/*
 * Builds the schema's Pill from a contract Pill, copying its position and using its type's name as
 * pillName, which gives the same output as PillItemMapper.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.Pill
import net.brasaro.schemas.Hokkaido

class PillMapper : (Pill) -> Hokkaido.HokkaidoCommon.Pill {

    override fun invoke(pill: Pill): Hokkaido.HokkaidoCommon.Pill {
        return with(Hokkaido.HokkaidoCommon.Pill.newBuilder()) {
            pillName = pill.type.name
            position = pill.position

            build()
        }
    }

}

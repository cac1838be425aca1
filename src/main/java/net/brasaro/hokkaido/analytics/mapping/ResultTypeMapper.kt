/*
 * Maps the type of the clicked item, which is flight, hotel or message, to the schema's ResultType
 * of the same name.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.ClickedItemType
import net.brasaro.schemas.Hokkaido

class ResultTypeMapper : (ClickedItemType) -> Hokkaido.HokkaidoCommon.ResultType {

    override fun invoke(from: ClickedItemType): Hokkaido.HokkaidoCommon.ResultType {
        // This when has no else branch, so a new ClickedItemType must be added here before the
        // code compiles.
        return when (from) {
            ClickedItemType.FLIGHT -> Hokkaido.HokkaidoCommon.ResultType.FLIGHT
            ClickedItemType.HOTEL -> Hokkaido.HokkaidoCommon.ResultType.HOTEL
            ClickedItemType.MESSAGE -> Hokkaido.HokkaidoCommon.ResultType.MESSAGE
        }
    }

}

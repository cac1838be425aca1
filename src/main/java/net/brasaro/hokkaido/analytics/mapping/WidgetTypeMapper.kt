/*
 * Maps the contract's WidgetType to the schema's WidgetType. Unlike the other enum mappers here,
 * the target names differ from the source names and carry a _WIDGET suffix.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.schemas.Hokkaido

class WidgetTypeMapper : (WidgetType) -> Hokkaido.HokkaidoCommon.WidgetType {

    override fun invoke(from: WidgetType): Hokkaido.HokkaidoCommon.WidgetType =
            when (from) {
                WidgetType.FLIGHTS -> Hokkaido.HokkaidoCommon.WidgetType.FLIGHTS_WIDGET
                WidgetType.HOTELS -> Hokkaido.HokkaidoCommon.WidgetType.HOTELS_WIDGET
                // CAR_HIRE is the one value whose base name also changes, so it becomes
                // CARS_WIDGET.
                WidgetType.CAR_HIRE -> Hokkaido.HokkaidoCommon.WidgetType.CARS_WIDGET
                WidgetType.MESSAGE -> Hokkaido.HokkaidoCommon.WidgetType.MESSAGE_WIDGET
            }

}

/*
 * Builds the schema's Widget for a widget position by copying the position and converting the
 * widget's type with the injected WidgetTypeMapper.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.WidgetPosition
import net.brasaro.schemas.Hokkaido

class WidgetMapper(private val mapWidgetTypeToAnalyticsWidgetType: WidgetTypeMapper) : (WidgetPosition) -> Hokkaido.HokkaidoCommon.Widget {

    override fun invoke(from: WidgetPosition): Hokkaido.HokkaidoCommon.Widget =
            with(Hokkaido.HokkaidoCommon.Widget.newBuilder()) {
                position = from.position
                type = mapWidgetTypeToAnalyticsWidgetType(from.type)
                build()
            }

}

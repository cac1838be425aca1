/*
 * Converts each contract ViewType constant to the analytics schema's ViewType, one branch per
 * constant and with no else.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.schemas.Hokkaido

class ViewTypeMapper : (ViewType) -> Hokkaido.ViewType {

    override fun invoke(from: ViewType): Hokkaido.ViewType = when (from) {
        ViewType.COMBINED_RESULTS_SCREEN -> Hokkaido.ViewType.COMBINED_RESULTS_SCREEN
        ViewType.MESSAGE_WIDGET -> Hokkaido.ViewType.MESSAGE_WIDGET
        ViewType.FLIGHT_WIDGET -> Hokkaido.ViewType.FLIGHT_WIDGET
        ViewType.HOTEL_WIDGET -> Hokkaido.ViewType.HOTEL_WIDGET
        // The only name that differs: CAR_HIRE_WIDGET maps to the schema's CAR_WIDGET.
        ViewType.CAR_HIRE_WIDGET -> Hokkaido.ViewType.CAR_WIDGET
    }
}

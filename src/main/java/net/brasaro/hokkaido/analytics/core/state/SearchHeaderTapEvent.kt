package net.brasaro.hokkaido.analytics.core.state

import net.brasaro.shell.navigation.param.hokkaido.TripType

/**
 * Event sent when user has tapped on any clickable entity on the header
 */
data class SearchHeaderTapEvent(val tripType: TripType, val type: SearchHeaderType) : ActionEvent(ActionType.SEARCH_HEADER_TAP, PageType.COMPARE_SCREEN) {
    /**
     * Trip-type choices such as ONE_WAY and RETURN sit beside field taps; tripType is a separate
     * value and need not match them.
     */
    enum class SearchHeaderType {
        ONE_WAY,
        RETURN,
        MULTI_CITY,
        SWITCH_DEPARTURE_ARRIVAL,
        CHANGE_NUMBERS_PASSENGERS,
        CHANGE_CABIN_CLASS,
        ORIGIN,
        DESTINATION,
        DEPARTURE_DATE,
        ARRIVAL_DATE,
        ADD_FLIGHT,
        DELETE_FLIGHT
    }
}

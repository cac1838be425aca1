/*
 * Names where a help flow starts; value, not the enum name, is what
 * HelpCentreNavigationParam.toBundle writes.
 */
package net.brasaro.inappcare.contract

enum class EntryPoint(val value: String) {
    /**
     * TRIP_DETAIL_BOOKING_CARD's string is "BOOKING_CARD", so its value differs from its constant
     * name.
     */
    TRIP_DETAIL_BOOKING_CARD("BOOKING_CARD"), BOOKING_DETAIL_STATUS_BOX("BOOKING_DETAIL_STATUS_BOX"),
    BOOKING_DETAIL_FOOTER_MENU("BOOKING_DETAIL_FOOTER_MENU"), AUTH_FLOW_VERIFICATION("AUTH_FLOW_VERIFICATION");
}

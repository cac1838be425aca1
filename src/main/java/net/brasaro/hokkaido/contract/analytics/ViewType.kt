/*
 * Screen and widget kinds that analytics events are tagged with.
 */
package net.brasaro.hokkaido.contract.analytics

enum class ViewType {
    COMBINED_RESULTS_SCREEN,
    MESSAGE_WIDGET,
    FLIGHT_WIDGET,
    HOTEL_WIDGET,
    CAR_HIRE_WIDGET
}

/*
 * Widget kinds reported in widget load events.
 */
package net.brasaro.hokkaido.contract.analytics

enum class WidgetType {
    FLIGHTS,
    HOTELS,
    CAR_HIRE,
    MESSAGE
}

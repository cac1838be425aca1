/*
 * Three kinds of tracking event a widget can report.
 */
package net.brasaro.hokkaido.contract.widgets.api

enum class TrackingEventType {
    EXHIBITION,
    CLICK,
    IMPRESSION
}

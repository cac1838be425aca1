/*
 * Callback receiving a tracking event with widget name and position.
 */
package net.brasaro.hokkaido.contract.widgets.api

interface TrackingListener {
    fun onTrackingEvent(eventType: TrackingEventType, widgetName: String, widgetPosition: Int)
}

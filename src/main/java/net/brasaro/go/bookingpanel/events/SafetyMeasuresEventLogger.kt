/*
 * Logs an inline UI event marking the safety measures screen as rendered, once per call to
 * trackSafetyMeasuresDisplayed. The chosen ScreenType's screenName fills the element id, screen id
 * and feature name, and the event goes through miniEventsLogger.
 */
package net.brasaro.go.bookingpanel.events

import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent
import net.brasaro.schemas.FlightsUi.UIEvent
import net.brasaro.schemas.FlightsUi.UIEventType
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 * Logger used to log an event every time Important Safety Measures screen is displayed to the user
 */
class SafetyMeasuresEventLogger constructor(private val miniEventsLogger: MiniEventsLogger) {

    // Screens type
    enum class ScreenType(val screenName: String) {
        /**
         * These strings are sent as given, so changing one changes the element, screen and feature
         * values logged.
         */
        BOOKING_DETAILS("flightsBookingDetails"),
        TIMETABLE_BOOKING_DETAILS("flightsTimetableBookingDetails")
    }

    fun trackSafetyMeasuresDisplayed(screenType: ScreenType) {
        with(AppFlightsConfigurationUIEvent.newBuilder()) {
            setEventType(AppFlightsConfigurationUIEvent.EventType.IMPORTANT_SAFETY_MEASURES_DISPLAYED_UI_INLINE)
            setUiEvent(UIEvent.newBuilder()
                    .setType(UIEventType.RENDERED)
                    .setElementId(screenType.screenName)
                    .setElementType("widget")
                    .setScreenId(screenType.screenName)
                    .setFeatureName(screenType.screenName)
                    .build())
            // build() refers to the AppFlightsConfigurationUIEvent builder from with, not to the
            // nested UIEvent builder.
            miniEventsLogger.logMiniEvent(build())
        }
    }

}

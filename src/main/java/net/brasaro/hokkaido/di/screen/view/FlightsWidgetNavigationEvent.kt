/*
 * One-shot navigation requests that the widget's view model sends to its fragment.
 */
package net.brasaro.hokkaido.di.screen.view

sealed class FlightsWidgetNavigationEvent {
    object OpenFlights : FlightsWidgetNavigationEvent()
    object CloseFlights : FlightsWidgetNavigationEvent()
}

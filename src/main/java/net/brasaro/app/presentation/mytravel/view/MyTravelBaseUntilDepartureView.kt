/*
 * Adds a departure countdown, with timer start and stop calls, to the offline-state contract.
 */
package net.brasaro.app.presentation.mytravel.view

import java.util.Date

interface MyTravelBaseUntilDepartureView : MyTravelBaseView {
    fun renderUntilDeparture(untilDepartureDate: Date)
    fun hideUntilDeparture()
    fun departureTimerStart()
    fun departureTimerStop()
}

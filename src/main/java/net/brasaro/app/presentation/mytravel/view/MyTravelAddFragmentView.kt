/*
 * Declares the calls a presenter makes on the add-flight screen: rendering flight-number input and
 * results, toggling calendar, buttons and error states, then moving to confirmation or back to the
 * timeline. Through its parent it also has to handle offline display.
 */
package net.brasaro.app.presentation.mytravel.view

import java.util.Date

import net.brasaro.app.presentation.mytravel.viewmodel.ConfirmationViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.common.datepicker.date.CalendarDay

interface MyTravelAddFragmentView : MyTravelBaseView {
    fun renderResults(confirmationViewModel: ConfirmationViewModel)
    fun renderFlightNumberInput(flightInputText: String)

    fun hideFlightNumber()
    fun renderFlightNumber()
    fun expandCalendar(onComplete: () -> Unit)
    /**
     * Both parameters have defaults, so a caller can collapse with animation and no callback,
     * while expandCalendar always requires one.
     */
    fun collapseCalendar(animated: Boolean = true, onComplete: (() -> Unit)? = null)
    fun renderSelectedDate(selectedDate: CalendarDay)
    fun showSelectedDate(date: Date)
    fun showErrorFlightNotFound()
    fun showErrorMessage()
    fun hideErrorMessage()
    fun focusFlightNumberInput()
    fun unfocusFlightNumberInput()
    fun disableNextButton()
    fun enableNextButton()
    fun showNextButton()
    fun hideNextButton()
    fun enableRetryButton()
    fun disableRetryButton()
    fun showRetryButton()
    fun hideRetryButton()
    fun showAddButtons()
    fun hideAddButtons()
    fun enableInputFlightCode()
    fun disableInputFlightCode()
    fun disableAddByFlightRoute()
    fun disableAddByFlightCode()
    fun showFlightNumberAsValid()
    fun showFlightNumberAsInvalid()
    fun hideMultipleSegmentFlightResults()
    fun renderDepartureAirportCode(departureAirportCode: String)
    fun renderArrivalAirportCode(arrivalAirportCode:String)
    fun renderDepartingLabel()
    fun renderAirplaneImage()
    fun hideDepartureText()
    fun hideFlightNumberText()
    /**
     * Passes the chosen segment's view model on to the confirmation step.
     */
    fun navigateToConfirmation(flightSegmentViewModel: FlightSegmentViewModel)
    fun returnToTimeline()
}

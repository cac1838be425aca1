/*
 * Holds a car-hire pickup and drop-off date-and-time choice, linking a range calendar controller
 * to a view. The starting state comes from the constructor date-times, and a drop-off earlier than
 * pickup is replaced by pickup plus eight hours. Calendar picks come in through onRangeSelected,
 * which writes the dates into state, may push the drop-off forward, and then refreshes validation
 * and the view. A picked time goes to whichever edge dateSelector names, and the selector then
 * returns to START. Saving state re-syncs the calendar range from the state's dates.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.backpack.calendar.model.CalendarRangeSelection
import net.brasaro.backpack.calendar.model.CalendarSelection
import net.brasaro.backpack.calendar.mode.CalendarController
import net.brasaro.backpack.calendar.mode.SelectionMode
import net.brasaro.carhire.accessibility.AnimationEdge
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class CarHireCalendarPresenter(
    initialPickupDateTime: LocalDateTime,
    initialDropoffDateTime: LocalDateTime,
    initialDateSelector: AnimationEdge,
    resourceLocaleProvider: ResourceLocaleProvider,
    rtlManager: RtlManager
) : BaseStatePresenter<CalendarView, CarHireCalendarState>() {

    /**
     * Assigned in init before the first setCalendarSelection call, which depends on it. Its
     * selection callback feeds onRangeSelected.
     */
    val calendarController: CalendarController
    /**
     * Kept unchanged so that hasChangedFromInitial can compare the current state against the
     * starting values.
     */
    private val pickUpDateTime = initialPickupDateTime
    private val dropOffDateTime = initialDropoffDateTime
    private var dateSelectorType: AnimationEdge = initialDateSelector

    init {
        calendarController = CalendarRangeController(
            SelectionMode.RANGE,
            rtlManager,
            resourceLocaleProvider) {
            calendarSelection -> onRangeSelected(calendarSelection)
        }

        // Highlights the starting range in the calendar from the state's dates.
        setCalendarSelection(state.pickUpDate, state.dropOffDate)
    }

    override fun createDefaultState(): CarHireCalendarState {
        val pickUpDate = pickUpDateTime.toLocalDate()
        val pickUpTime = pickUpDateTime.toLocalTime()
        // Example: pickup on day 1 at 18:00 and drop-off on day 1 at 09:00 gives a drop-off on day
        // 2 at 02:00.
        val dropOffDate = timeInTheFuture(pickUpDateTime, dropOffDateTime).toLocalDate()
        val dropOffTime = timeInTheFuture(pickUpDateTime, dropOffDateTime).toLocalTime()

        return CarHireCalendarState(pickUpDate, pickUpTime, dropOffDate, dropOffTime, dateSelectorType)
    }

    /**
     * Without both dates, the time selector is shown. With edits, the selection is shown.
     * Unchanged values finish straight away.
     */
    fun onConfirmClicked() {
        if (!hasSelectedDates()) {
            view?.showTimeSelector()
        } else if (hasChangedFromInitial()) {
            // The non-null assertions hold because hasSelectedDates was checked above.
            view?.showSelection(state.pickUpDate!!, state.pickUpTime, state.dropOffDate!!, state.dropOffTime)
        } else {
            view?.onDone()
        }
    }

    fun onClearClicked() {
        // Both times go back to 10:00. The state dates are not changed here. Only the calendar
        // selection is emptied below.
        updateState {
            it.pickUpTime = LocalTime.of(10, 0)
            it.dropOffTime = LocalTime.of(10, 0)
        }

        pushViewState()
        view?.hideLoading()
        setCalendarSelection(null, null)
    }

    fun selectEdge(attachmentDateSelectorType: AnimationEdge) {
        applyDateSelectorType(attachmentDateSelectorType)
    }

    fun onDropoffTimeClicked() {
        view?.setPickUpTime(state.dropOffTime)
    }

    fun onPickupTimeClicked() {
        view?.setDropOffTime(state.pickUpTime)
    }

    /**
     * Runs after the base save so that the calendar range matches the saved dates.
     */
    override fun onStateSaved(state: CarHireCalendarState) {
        super.onStateSaved(state)
        updateCalendar(state)
    }

    /**
     * LocalTime.of throws for hours outside 0-23 or minutes outside 0-59. Any selector other than
     * START sets the drop-off time.
     */
    fun onTimeSelected(hours: Int, minutes: Int) {
        val selector = state.dateSelector

        if (selector == AnimationEdge.START) {
            updateState {
                it.pickUpTime = LocalTime.of(hours, minutes)
            }
        } else {
            updateState {
                it.dropOffTime = LocalTime.of(hours, minutes)
            }
        }

        // Checks after the new time is stored, so a same-day drop-off that now falls before pickup
        // is corrected before the view is refreshed.
        applyDefaultDropoffTimeIfComplete()
        pushViewState()

        applyDateSelectorType(AnimationEdge.START)
    }

    fun onResume() {
        view?.showDates(state.pickUpDate, state.pickUpTime, state.dropOffDate, state.dropOffTime)
        applyDateSelectorType(state.dateSelector)
        updateValidation()
    }

    private fun updateCalendar(currentState: CarHireCalendarState) {
        setCalendarSelection(currentState.pickUpDate, currentState.dropOffDate)
    }

    private fun setCalendarSelection(start: LocalDate?, end: LocalDate?) {
        val calendarSelection = CalendarRangeSelection(start, end)
        calendarController.updateSelection(calendarSelection)
        calendarController.updateContent()
    }

    private fun pushViewState() {
        view?.showDates(state.pickUpDate, state.pickUpTime, state.dropOffDate, state.dropOffTime)
    }

    /**
     * Acts only when both dates are set, they fall on the same day, and the pickup time is
     * strictly later. Equal times are left alone. Example: pickup at 10:00 and drop-off at 09:00
     * on one day gives a drop-off at 18:00 that day.
     */
    private fun applyDefaultDropoffTimeIfComplete() {
        if (hasSelectedDates()) {
            val pickupDateEqualToDropoff = state.pickUpDate!!.isEqual(state.dropOffDate)
            val pickupTimeAfterDropoffTime = state.pickUpTime.isAfter(state.dropOffTime)
            if (pickupDateEqualToDropoff && pickupTimeAfterDropoffTime) {
                updateState {
                    // The drop-off date moves forward when the time passes midnight, so an 18:00
                    // pickup gives a 02:00 drop-off on the next day.
                    val dropOff = LocalDateTime.of(it.pickUpDate!!, it.pickUpTime).plusHours(8)
                    it.dropOffDate = dropOff.toLocalDate()
                    it.dropOffTime = dropOff.toLocalTime()
                }
                // Needed because the eight-hour shift can move the drop-off date to the next day.
                updateCalendar(state)
            }
        }
    }

    private fun hasSelectedDates(): Boolean {
        return state.pickUpDate != null && state.dropOffDate != null
    }

    private fun areDatesSelected(): Boolean {
        return state.pickUpDate != null && state.dropOffDate != null
    }

    /**
     * A null selector is ignored. Otherwise the state, validation and view are updated in that
     * order.
     */
    private fun applyDateSelectorType(attachmentDateSelectorType: AnimationEdge?) {
        if (attachmentDateSelectorType == null) return;

        updateState { it.dateSelector = attachmentDateSelectorType }
        updateValidation()
        view?.setDateSelector(attachmentDateSelectorType)
    }

    /**
     * Calls isEqual with state dates, so it relies on both being non-null. onConfirmClicked
     * ensures this.
     */
    private fun hasChangedFromInitial(): Boolean {
        return !pickUpDateTime.toLocalDate().isEqual(state.pickUpDate) ||
                pickUpDateTime.toLocalTime() != state.pickUpTime ||
                !dropOffDateTime.toLocalDate().isEqual(state.dropOffDate) ||
                dropOffDateTime.toLocalTime() != state.dropOffTime
    }

    private fun onRangeSelected(calendarSelection: CalendarSelection) {
        // Non-range selections are ignored.
        if (calendarSelection !is CalendarRangeSelection) return;

        updateState {
            it.pickUpDate = calendarSelection.startDate
            it.dropOffDate = calendarSelection.endDate
        }

        // A start date without an end date means the range is half picked, so the view is reset. A
        // completed range or two empty dates hide loading instead.
        if (calendarSelection.startDate != null && calendarSelection.endDate == null) {
            view?.reset()
        } else {
            view?.hideLoading()
        }

        applyDefaultDropoffTimeIfComplete()
        updateValidation()
        pushViewState()
    }

    /**
     * Both flags report whether the pickup and drop-off dates are both set.
     */
    private fun updateValidation() {
        val hasPickUpAndDropOffDates = hasSelectedDates()
        val hasSelectedDates = areDatesSelected()
        view?.setSearchState(hasPickUpAndDropOffDates, hasSelectedDates)
    }
}

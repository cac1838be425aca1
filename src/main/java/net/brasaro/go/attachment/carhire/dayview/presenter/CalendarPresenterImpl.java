/*
 * Holds the state behind a car-hire pick-up and drop-off picker and keeps a View in sync with it.
 * The constructor splits each incoming Date into a DAY-typed AttachmentDate and a separate
 * time-of-day offset in milliseconds, read in UTC. It also records the starting values so
 * isAnyDateChanged can compare against them. Day taps go through select, which checks the new date
 * against the other end, may reset the drop-off, may auto-jump the active field, and refreshes the
 * bottom controls. Hour changes are merged back into the dates only while a View is attached, and
 * the whole state round-trips through a Bundle.
 */
package net.brasaro.go.attachment.carhire.dayview.presenter;

import android.content.Context;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.enums.AttachmentDateType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.attachment.core.util.CalendarBorderController;
import net.brasaro.go.common.datepicker.DateType;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.CalendarDay;
import net.brasaro.go.common.datepicker.date.CalendarRange;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.util.DateTimeTrimming;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class CalendarPresenterImpl implements CalendarPresenter {
    private Context context;
    protected LocalizationManager localizationManager;
    private SelectionMode selectionMode;

    /**
     * Limits come from CalendarBorderController in the device's default time zone; minDate is also
     * passed to the View in reInit.
     */
    private Calendar maxDate;
    private Calendar minDate;

    /**
     * Mirrors the selection as calendar days; onClearPressed sets start and end to null, and
     * initToArrival sets the end to null, so readers must allow for that.
     */
    private CalendarRange range;
    private AttachmentDate currentArrivalDate;
    private AttachmentDate currenLeaveDate;

    // initial dates, used to tell whether the selection has changed
    private Date initCheckInDate;
    private Date initCheckOutDate;
    private AttachmentDateSelectorType dateSelector = AttachmentDateSelectorType.START;
    /**
     * Starts true, so no jump happens until onClearPressed or initToArrival sets it to false; the
     * next select then switches the active field once.
     */
    private boolean autoJumpAlreadyApplied = true;
    private CalendarPresenter.View view;

    /**
     * Each of these four holds a time of day as milliseconds after midnight, as built in the
     * constructor; the init pair is compared with the current pair in isAnyDateChanged.
     */
    private long currentDropOffHourAndMinute = 0L;
    private long currentPickUpHourAndMinute = 0L;
    private long initDropOffHourAndMinute = 0L;
    private long initPickUpHourAndMinute = 0L;
    RtlManager rtlManager;


    public CalendarPresenterImpl(Context context, LocalizationManager localizationManager, SelectionMode selectionMode, Date arrival, Date leave, AttachmentDateSelectorType selector, RtlManager rtlManager) {
        this.context = context;
        this.localizationManager = localizationManager;
        this.rtlManager = rtlManager;

        CalendarBorderController borderController = new CalendarBorderController();
        this.minDate = borderController.calculateMinBorder(TimeZone.getDefault());
        this.maxDate = borderController.calculateMaxBorder(TimeZone.getDefault());

        dateSelector = selector;
        currentArrivalDate = new AttachmentDate(arrival, AttachmentDateType.DAY);
        currenLeaveDate = new AttachmentDate(leave, AttachmentDateType.DAY);
        this.selectionMode = selectionMode;

        long checkInDateStamp = currentArrivalDate.getDate().getTime();
        long checkOutDateStamp = currenLeaveDate.getDate().getTime();
        range = new CalendarRange(new CalendarDay(checkInDateStamp, DateType.DAY), new CalendarDay(checkOutDateStamp, DateType.DAY));
        initCheckInDate = range.getStart().getDate();
        initCheckOutDate = range.getEnd().getDate();

        // Hours and minutes are read in UTC; seconds and milliseconds are dropped.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        date.setTime(arrival);
        // For an arrival at 14:30 UTC the offset is 14 × 3,600,000 + 30 × 60,000 = 52,200,000;
        // even 23:59 gives 86,340,000, so the int product cannot overflow.
        initPickUpHourAndMinute = date.get(Calendar.HOUR_OF_DAY) * 3600_000 + date.get(Calendar.MINUTE) * 60_000;
        currentPickUpHourAndMinute = date.get(Calendar.HOUR_OF_DAY) * 3600_000 + date.get(Calendar.MINUTE) * 60_000;

        date.setTime(leave);
        initDropOffHourAndMinute = date.get(Calendar.HOUR_OF_DAY) * 3600_000 + date.get(Calendar.MINUTE) * 60_000;
        currentDropOffHourAndMinute = date.get(Calendar.HOUR_OF_DAY) * 3600_000 + date.get(Calendar.MINUTE) * 60_000;

    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys written here must match those read back in onRestoreInstanceState; minDate,
        // maxDate and selectionMode are not saved and come from the constructor.
        outState.putParcelable("current_leave", currenLeaveDate);
        outState.putParcelable("current_arrival", currentArrivalDate);
        outState.putSerializable("range", range);
        outState.putLong("KEY_INIT_CHECK_IN_DATE", initCheckInDate.getTime());
        outState.putLong("KEY_INIT_CHECK_OUT_DATE", initCheckOutDate.getTime());
        outState.putInt("date_selector", dateSelector.ordinal());
        outState.putBoolean("key_is_auto_jump_already_applied", autoJumpAlreadyApplied);
        outState.putLong("KEY_INIT_PICK_UP_TIME", initPickUpHourAndMinute);
        outState.putLong("KEY_INIT_DROP_OFF_TIME", initDropOffHourAndMinute);
        outState.putLong("KEY_CURRENT_PICK_UP_TIME", currentPickUpHourAndMinute);
        outState.putLong("KEY_CURRENT_DROP_OFF_TIME", currentDropOffHourAndMinute);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null or empty bundle changes nothing, and any missing key leaves the value set up by
        // the constructor.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            if (savedInstanceState.containsKey("current_leave")) {
                currenLeaveDate = savedInstanceState.getParcelable("current_leave");
            }
            if (savedInstanceState.containsKey("current_arrival")) {
                currentArrivalDate = savedInstanceState.getParcelable("current_arrival");
            }
            if (savedInstanceState.containsKey("range")) {
                range = (CalendarRange) savedInstanceState.getSerializable("range");
            }

            if (savedInstanceState.containsKey("KEY_INIT_CHECK_IN_DATE")) {
                initCheckInDate = new Date(savedInstanceState.getLong("KEY_INIT_CHECK_IN_DATE"));
            }
            if (savedInstanceState.containsKey("KEY_INIT_CHECK_OUT_DATE")) {
                initCheckOutDate = new Date(savedInstanceState.getLong("KEY_INIT_CHECK_OUT_DATE"));
            }

            if (savedInstanceState.containsKey("date_selector")) {
                // Restoring by ordinal needs the enum constants of AttachmentDateSelectorType to
                // keep the same order between save and restore.
                dateSelector = AttachmentDateSelectorType.values()[savedInstanceState.getInt("date_selector")];
            }

            if (savedInstanceState.containsKey("key_is_auto_jump_already_applied")) {
                autoJumpAlreadyApplied = savedInstanceState.getBoolean("key_is_auto_jump_already_applied", false);
            }

            if (savedInstanceState.containsKey("KEY_INIT_PICK_UP_TIME")) {
                initPickUpHourAndMinute = savedInstanceState.getLong("KEY_INIT_PICK_UP_TIME", 0);
            }
            if (savedInstanceState.containsKey("KEY_INIT_DROP_OFF_TIME")) {
                initDropOffHourAndMinute = savedInstanceState.getLong("KEY_INIT_DROP_OFF_TIME", 0);
            }

            if (savedInstanceState.containsKey("KEY_CURRENT_PICK_UP_TIME")) {
                currentPickUpHourAndMinute = savedInstanceState.getLong("KEY_CURRENT_PICK_UP_TIME", 0);
            }
            if (savedInstanceState.containsKey("KEY_CURRENT_DROP_OFF_TIME")) {
                currentDropOffHourAndMinute = savedInstanceState.getLong("KEY_CURRENT_DROP_OFF_TIME", 0);
            }

        }
    }

    @Override
    public void reInit() {

        // Without a View nothing is pushed; otherwise the layout is built first, then the stored
        // selector is re-applied and the bottom controls are recomputed.
        if (getView() != null) {
            getView().initLayout(currentArrivalDate, currenLeaveDate, dateSelector, selectionMode, minDate);
            changeSelector(dateSelector);
            updateViewBottomControls();
        }
    }

    @Override
    public boolean isAnyDateChanged() {
        return isCheckInDateChanged() || isCheckOutDateChanged();
    }

    /*
Check if the checkIn date has been changed from the initial one
 */
    private boolean isCheckInDateChanged() {
        // A null start, as after onClearPressed, counts as a change; so does a different day or a
        // different pick-up time of day.
        return range.getStart() == null || !initCheckInDate.equals(range.getStart().getDate())
                || initPickUpHourAndMinute != currentPickUpHourAndMinute;
    }

    /*
Check if the checkOut date has been changed from the initial one
 */

    private boolean isCheckOutDateChanged() {
        return range.getEnd() == null || !initCheckOutDate.equals(range.getEnd().getDate())
                || initDropOffHourAndMinute != currentDropOffHourAndMinute;
    }


    private View getView() {
        return view;
    }

    private void select(Date date, AttachmentDateType type) {
        // The tapped date is trimmed in a UTC calendar to a month or a day, and the range entry
        // gets the matching DateType.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTime(date);
        if (type == AttachmentDateType.MONTH) {
            DateTimeTrimming.trimCalendarToMonth(day);
        }else{
            DateTimeTrimming.trimCalendarToDay(day);
        }

        AttachmentDate newSelection = new AttachmentDate(day.getTime(), type);

        DateType rangeType = DateType.DAY;
        if (type == AttachmentDateType.MONTH) {
            rangeType = DateType.MONTH;
        }

        // The new date is accepted when the other end is ANYTIME or the order stays valid.
        // Otherwise initToArrival makes it the new pick-up, even when the drop-off field was
        // active.
        if (dateSelector == AttachmentDateSelectorType.START) {
            if (currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME || arrivalDateValidityCheck(newSelection)) {
                currentArrivalDate = newSelection;
                range.setStart(new CalendarDay(newSelection.getDate().getTime(), rangeType));
                updateSelectedDateAndHour(AttachmentDateSelectorType.START, currentArrivalDate);
            } else {
                // Example: pick-up 10 March 10:00 and drop-off 12 March 10:00; choosing 15 March
                // as start fails the before check, so the drop-off is cleared and the 15th becomes
                // the pick-up.
                initToArrival(newSelection, rangeType);
            }
        } else { // end date
            if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME || leaveDateValidityCheck(newSelection)) {
                currenLeaveDate = newSelection;
                range.setEnd(new CalendarDay(newSelection.getDate().getTime(), rangeType));
                updateSelectedDateAndHour(AttachmentDateSelectorType.END, currenLeaveDate);
            } else {
                initToArrival(newSelection, rangeType);
            }
        }
        // This runs after either branch, so once initToArrival has set the selector to START and
        // cleared the flag, the active field moves to END.
        autojumpToOtherFieldIfNecessary();
        updateViewBottomControls();
    }

    private boolean arrivalDateValidityCheck(AttachmentDate newDate) {
        // Builds the candidate pick-up instant from the new date plus the current pick-up time of
        // day, and requires it to be strictly before the current drop-off instant; equal instants
        // fail.
        return pickUpTime(currentPickUpHourAndMinute, newDate).before(currentDropOffTime());
    }

    private boolean leaveDateValidityCheck(AttachmentDate newDate) {
        return dropOffTime(currentDropOffHourAndMinute, newDate).after(currentPickUpTime());
    }


    private void initToArrival(AttachmentDate newSelection, DateType rangeType) { // clears the drop-off date and restarts from the new pick-up date
        // The old drop-off Date is kept but typed ANYTIME, so the date-type checks elsewhere treat
        // it as unset.
        currenLeaveDate = new AttachmentDate(currenLeaveDate.getDate(), AttachmentDateType.ANYTIME);
        range.setEnd(null);
        updateSelectedDateAndHour(AttachmentDateSelectorType.END, currenLeaveDate);

        range.setStart(new CalendarDay(newSelection.getDate().getTime(), rangeType));
        currentArrivalDate = newSelection;
        updateSelectedDateAndHour(AttachmentDateSelectorType.START, currentArrivalDate);
        dateSelector = AttachmentDateSelectorType.START;
        autoJumpAlreadyApplied = false;
    }

    private void autojumpToOtherFieldIfNecessary() {
        // The flag is set back to true before switching, so each reset allows exactly one jump.
        if (!autoJumpAlreadyApplied) {
            autoJumpAlreadyApplied = true;
            if (dateSelector == AttachmentDateSelectorType.END) {
                changeSelector(AttachmentDateSelectorType.START);
            } else if (dateSelector == AttachmentDateSelectorType.START) {
                changeSelector(AttachmentDateSelectorType.END);

            }
        }
    }

    private void changeSelector(AttachmentDateSelectorType newSelector) {
        // Bottom controls are recomputed only on a real change, but the View is always told which
        // field to highlight.
        if (this.dateSelector != newSelector) {
            dateSelector = newSelector;
            updateViewBottomControls();
        }

        if (getView() != null) {
            getView().selectInputDateField(newSelector);
        }
    }

    private void makeStartDateAndTimePickersActive() {
        if (getView() != null) {
            getView().makeStartDateAndTimePickersActive();
        }
    }


    private void updateViewBottomControls() {
        setBottomControls();
        /*
         Enable or disable the Done button based on the date selected
          */
        boolean doneButtonEnabled = (selectionMode == SelectionMode.ANY_DATE) || // if ANY_DATE mode, then we allow the user to be able to continue with less than 2 dates selected
                (selectionMode == SelectionMode.EXACT_DATE &&
                        ((currentArrivalDate.getDateType() == AttachmentDateType.DAY) || (currenLeaveDate.getDateType() == AttachmentDateType.DAY)));
        // In EXACT_DATE mode Done needs at least one DAY-typed date, so a MONTH-typed one does not
        // count; any other mode leaves Done disabled.
        if (getView() != null) {

            getView().setBottomControlsEnabled(doneButtonEnabled);
        }
    }


    private void setBottomControls() {
        /*
        Based on the dates selected and the SelectionMode, configure the bottom buttons
         */
        boolean showDateText = false;
        boolean clearButtonEnabled = true;
        // In ANY_DATE mode the date text shows only when both ends are set, and Clear is disabled
        // only when both are ANYTIME.
        if (selectionMode == SelectionMode.ANY_DATE) {
            if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                showDateText = false;
                clearButtonEnabled = false;
            } else if (currentArrivalDate.getDateType() != AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() != AttachmentDateType.ANYTIME) {
                showDateText = true;
            } else {
                showDateText = false;
            }
        } else {
            // In other modes the text shows when both ends are set or only the arrival is set;
            // with only the drop-off set, both flags keep their defaults, text hidden and Clear
            // enabled.
            if (currentArrivalDate.getDateType() != AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() != AttachmentDateType.ANYTIME) {
                showDateText = true;
            } else if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                showDateText = false;
                clearButtonEnabled = false;
            } else if (currentArrivalDate.getDateType() != AttachmentDateType.ANYTIME) {
                showDateText = true;
            }
        }
        if (getView() != null) {
            getView().setBottomControls(showDateText, clearButtonEnabled);
        }
    }


    @Override
    public void onDayOfMonthSelected(CalendarDay day) {
        select(day.getDate(), AttachmentDateType.DAY);
    }

    @Override
    public void onMonthSelected(CalendarDay day) {

    }

    @Override
    public int getDayColor(CalendarDay day) {
        return 0;
    }

    @Override
    public int getFirstDayOfWeek() {
        // Uses a UTC calendar with the default locale, so the first weekday follows that locale.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getFirstDayOfWeek();
    }


    @Override
    public CalendarDay getSelectedDay() {
        // May return null after a clear, or after initToArrival when END is active.
        if (dateSelector == AttachmentDateSelectorType.START) {
            return range.getStart();
        } else {
            return range.getEnd();
        }
    }


    @Override
    public CalendarRange getRange() {
        return range;
    }


    @Override
    public String getLocalizedHeaderMonthText(Date date, String pattern) {
        return "";
    }


    @Override
    public String getLocalizedDate(Date date, String pattern) {
        return localizationManager.getLocalizedDate(date, pattern);
    }

    @Override
    public boolean isRtl() {
        return rtlManager.isRtl();
    }

    @Override
    public int getSelectionMode() {
        // The View receives the ordinal, so it depends on the order of the SelectionMode
        // constants.
        return selectionMode.ordinal();
    }

    @Override
    public Calendar getMinDate() {
        return minDate;
    }

    @Override
    public Calendar getMaxDate() {
        return maxDate;
    }

    @Override
    public Locale getLocale() {
        return localizationManager.getNativeLocale();
    }

    private void updateSelectedDateAndHour(AttachmentDateSelectorType selector, AttachmentDate date) {

        if (getView() != null) {
            // The time of day is merged into the stored AttachmentDate before the View reads it,
            // and the merge happens only while a View is attached.
            updateDateWithHourAndMinute(selector);
            getView().setSelectedDate(selector, date);

        }

    }

    @Override
    public void onCalendarHourValueChanged(long time) {

        if (dateSelector == AttachmentDateSelectorType.START) {
            // The time goes to whichever field is active, as milliseconds after midnight in the
            // same form as the constructor builds.
            currentPickUpHourAndMinute = time;
            updateSelectedDateAndHour(AttachmentDateSelectorType.START, currentArrivalDate);
        } else {
            currentDropOffHourAndMinute = time;
            updateSelectedDateAndHour(AttachmentDateSelectorType.END, currenLeaveDate);
        }
    }


    private void updateDateWithHourAndMinute(AttachmentDateSelectorType rangeDateType) {
        if (rangeDateType == AttachmentDateSelectorType.START) {
            // setDate changes the existing AttachmentDate object, so the merged instant is also
            // what getPickupDate and getDropOffDate return.
            currentArrivalDate.setDate(currentPickUpTime());
        } else {
            currenLeaveDate.setDate(currentDropOffTime());
        }
    }

    private Date currentPickUpTime() {
        return pickUpTime(currentPickUpHourAndMinute, currentArrivalDate);
    }

    private Date currentDropOffTime() {
        return dropOffTime(currentDropOffHourAndMinute, currenLeaveDate);
    }

    private Date pickUpTime(long pickUpTime, AttachmentDate date) {
        // The offset is added to the result of trimDateToDay. Example: a date trimmed to 12 March
        // 00:00 plus 36,000,000 gives 12 March 10:00 in the base instant's time scale.
        return new Date(DateTimeTrimming.trimDateToDay(date.getDate()).getTime() + pickUpTime);
    }

    private Date dropOffTime(long dropOffTime, AttachmentDate date) {
        return new Date(DateTimeTrimming.trimDateToDay(date.getDate()).getTime() + dropOffTime);
    }

    @Override
    public Date getPickupDate() {
        return currentArrivalDate.getDate();
    }

    @Override
    public Date getDropOffDate() {
        return currenLeaveDate.getDate();
    }


    @Override
    public void onCalendarDateSelectionChange(AttachmentDateSelectorType calendarDateType, boolean isoperationValid) {
        changeSelector(calendarDateType);
    }

    @Override
    public void onClearPressed() {
        currentArrivalDate = new AttachmentDate(currentArrivalDate.getDate(), AttachmentDateType.ANYTIME);
        currenLeaveDate = new AttachmentDate(currenLeaveDate.getDate(), AttachmentDateType.ANYTIME);
        range.setStart(null);
        range.setEnd(null);

        //Make Pickup Hour 10 AM and DropOffhour 10 AM
        currentPickUpHourAndMinute = 36000000;
        // The value is 10 × 3,600,000, the same milliseconds-after-midnight form used everywhere
        // else in this class.
        currentDropOffHourAndMinute = 36000000;
        dateSelector = AttachmentDateSelectorType.START;
        // With no View attached, the dates and hours are still reset, but autoJumpAlreadyApplied
        // stays unchanged and nothing is pushed.
        if (getView() != null) {
            makeStartDateAndTimePickersActive();
            updateViewBottomControls();
            updateSelectedDateAndHour(AttachmentDateSelectorType.START, currentArrivalDate);
            updateSelectedDateAndHour(AttachmentDateSelectorType.END, currenLeaveDate);

            // Cleared so that the first pick-up chosen after a clear jumps the active field to the
            // drop-off.
            autoJumpAlreadyApplied = false;
            // This comes after updateViewBottomControls, so Done stays disabled right after a
            // clear even in ANY_DATE mode.
            getView().setBottomControlsEnabled(false);

        }
    }


}

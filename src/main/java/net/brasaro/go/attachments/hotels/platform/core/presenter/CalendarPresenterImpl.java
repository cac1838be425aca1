/*
 * Drives a check-in/check-out calendar: it keeps the arrival and leave dates, the CalendarRange
 * the picker draws, and which field (START or END) the next tapped day fills. Day taps arrive
 * through onDayOfMonthSelected and flow into select, which rejects spans over 30 days, restarts
 * the range when the order would break, then moves focus and refreshes the Done/Clear controls. A
 * date typed ANYTIME means unset throughout. The view may be null at any call; state still
 * changes, and reInit after setView and any onRestoreInstanceState redraws the view from the
 * stored state.
 */
package net.brasaro.go.attachments.hotels.platform.core.presenter;

import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.go.attachment.core.util.CalendarBorderController;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.enums.AttachmentDateType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.attachments.hotels.platform.core.interfaces.CalendarPresenter;
import net.brasaro.go.common.datepicker.DateType;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.CalendarDay;
import net.brasaro.go.common.datepicker.date.CalendarRange;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.util.datetime.DateTimeUtil;
import net.brasaro.shell.util.datetime.DateTruncator;

public class CalendarPresenterImpl implements CalendarPresenter {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; renaming one makes a
     * previously saved state restore without that value.
     */
    private static final String KEY_CURRENT_LEAVE = "current_leave";
    private static final String KEY_CURRENT_ARRIVAL = "current_arrival";
    private static final String KEY_DATE_SELECTOR = "date_selector";
    private static final String KEY_IS_AUTO_JUMP_ALREADY_APPLIED = "key_is_auto_jump_already_applied";
    private static final String KEY_RANGE = "range";
    private static final String KEY_INIT_CHECK_IN_DATE = "KEY_INIT_CHECK_IN_DATE";
    private static final String KEY_INIT_CHECK_OUT_DATE = "KEY_INIT_CHECK_OUT_DATE";

    /**
     * Longest allowed stay in days, compared against DateTimeUtil.daysBetween in
     * isMoreThanMaxReservableDays.
     */
    private final static int MAX_RESERVE_DAYS = 30;

    private CalendarPresenter.View view;

    private Calendar minDate;
    private Calendar maxDate;
    private AttachmentDate currentArrivalDate;
    private AttachmentDate currenLeaveDate;
    private SelectionMode selectionMode;
    /**
     * Field the next tapped day fills; the constructor overwrites this default with its argument.
     */
    private AttachmentDateSelectorType dateSelector = AttachmentDateSelectorType.START;
    private CalendarRange range;
    protected LocalizationManager localizationManager;
    private RtlManager rtlManager;

    /**
     * One-shot flag for autojumpToOtherFieldIfNecessary: starting true means no jump happens until
     * initToArrival or onClearPressed sets it false.
     */
    private boolean autoJumpAlreadyApplied = true;
    /**
     * Dates the range held at construction, the baseline isAnyDateChanged compares against.
     */
    private Date initCheckInDate;
    private Date initCheckOutDate;

    public CalendarPresenterImpl(LocalizationManager localizationManager, SelectionMode selectionMode, Date arrivalDate, Date leaveDate, AttachmentDateSelectorType dateSelectorType, RtlManager rtlManager) {
        this.rtlManager = rtlManager;
        this.localizationManager = localizationManager;
        final CalendarBorderController calendarBounds = new CalendarBorderController();

        // Bounds come from the default time zone, while select truncates picked days in UTC.
        minDate = calendarBounds.calculateMinBorder(TimeZone.getDefault());
        maxDate = calendarBounds.calculateMaxBorder(TimeZone.getDefault());
        dateSelector = dateSelectorType;
        // Both incoming dates start typed as DAY, so both count as set for the bottom controls and
        // the validity checks.
        currentArrivalDate = new AttachmentDate(arrivalDate, AttachmentDateType.DAY);
        currenLeaveDate = new AttachmentDate(leaveDate, AttachmentDateType.DAY);
        this.selectionMode = selectionMode;

        long arrivalTime = currentArrivalDate.getDate().getTime();
        long leaveTime = currenLeaveDate.getDate().getTime();

        range = new CalendarRange(new CalendarDay(arrivalTime, DateType.DAY), new CalendarDay(leaveTime, DateType.DAY));

        // Read back from the range rather than the arguments, so the baseline holds whatever
        // CalendarDay stores, the same values the change checks compare.
        this.initCheckInDate = range.getStart().getDate();
        this.initCheckOutDate = range.getEnd().getDate();
    }

    @Override
    public void setView(CalendarPresenter.View view) {
        this.view = view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_CURRENT_LEAVE, currenLeaveDate);
        outState.putParcelable(KEY_CURRENT_ARRIVAL, currentArrivalDate);
        outState.putSerializable(KEY_RANGE, range);
        outState.putLong(KEY_INIT_CHECK_IN_DATE, initCheckInDate.getTime());
        outState.putLong(KEY_INIT_CHECK_OUT_DATE, initCheckOutDate.getTime());
        // The selector is stored as its ordinal and restored through values(), so the saved int
        // depends on the enum's declaration order.
        outState.putInt(KEY_DATE_SELECTOR, dateSelector.ordinal());
        outState.putBoolean(KEY_IS_AUTO_JUMP_ALREADY_APPLIED, autoJumpAlreadyApplied);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null or empty bundle keeps the constructor state; otherwise each key is restored only
        // if present, so a partial bundle overrides just those fields. Nothing is sent to the view
        // here; reInit redraws.
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            return;
        }

        if (savedInstanceState.containsKey(KEY_CURRENT_LEAVE)) {
            currenLeaveDate = savedInstanceState.getParcelable(KEY_CURRENT_LEAVE);
        }
        if (savedInstanceState.containsKey(KEY_CURRENT_ARRIVAL)) {
            currentArrivalDate = savedInstanceState.getParcelable(KEY_CURRENT_ARRIVAL);
        }
        if (savedInstanceState.containsKey(KEY_RANGE)) {
            range = (CalendarRange) savedInstanceState.getSerializable(KEY_RANGE);
        }
        if (savedInstanceState.containsKey(KEY_INIT_CHECK_IN_DATE)) {
            initCheckInDate = new Date(savedInstanceState.getLong(KEY_INIT_CHECK_IN_DATE));
        }
        if (savedInstanceState.containsKey(KEY_INIT_CHECK_OUT_DATE)) {
            initCheckOutDate = new Date(savedInstanceState.getLong(KEY_INIT_CHECK_OUT_DATE));
        }
        if (savedInstanceState.containsKey(KEY_DATE_SELECTOR)) {
            dateSelector = AttachmentDateSelectorType.values()[savedInstanceState.getInt(KEY_DATE_SELECTOR)];
        }
        if (savedInstanceState.containsKey(KEY_IS_AUTO_JUMP_ALREADY_APPLIED)) {
            autoJumpAlreadyApplied = savedInstanceState.getBoolean(KEY_IS_AUTO_JUMP_ALREADY_APPLIED, false);
        }
    }

    @Override
    public void reInit() {
        // Without a view this does nothing; with one it rebuilds the layout with minDate as the
        // earliest day, re-highlights the current field and recomputes the bottom controls.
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

    /**
     * A cleared start (null) counts as changed, so after onClearPressed both checks return true.
     */
    private boolean isCheckInDateChanged() {
        return range.getStart() == null || !initCheckInDate.equals(range.getStart().getDate());
    }

    private boolean isCheckOutDateChanged() {
        return range.getEnd() == null || !initCheckOutDate.equals(range.getEnd().getDate());
    }

    private CalendarPresenter.View getView() {
        return view;
    }

    /**
     * Applies one tapped date to the active field in order: reject spans over MAX_RESERVE_DAYS,
     * truncate, then either store the date or restart the range via initToArrival when it would
     * not be strictly before (or after) the other end, and finally auto-jump and refresh the
     * controls.
     */
    private void select(Date date, AttachmentDateType type) {
        // The other field's date, not the active one: with START active this is the leave date the
        // new arrival is measured against.
        AttachmentDate currentSelectedDate = dateSelector == AttachmentDateSelectorType.START ? currenLeaveDate : currentArrivalDate;

        // The span limit applies only when the other field is set; a rejected MONTH pick returns
        // silently, while a rejected DAY pick also shows the warning with the day count.
        if (currentSelectedDate.getDateType() != AttachmentDateType.ANYTIME && isMoreThanMaxReservableDays(date, currentArrivalDate.getDate(), currenLeaveDate.getDate(), dateSelector)) {
            if (type == AttachmentDateType.DAY) {
                getView().popUpMaxReservableDaysWarningMessage(DateTimeUtil.daysBetween(date, currentSelectedDate.getDate()));
            }

            return;
        }

        // Truncating in UTC stores the picked moment as the start of its UTC day, or of its month
        // for MONTH picks.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        if (type == AttachmentDateType.MONTH) {
            DateTruncator.truncateToMonth(calendar);
        } else {
            DateTruncator.truncateToDay(calendar);
        }

        AttachmentDate date1 = new AttachmentDate(calendar.getTime(), type);

        DateType dateType = (type == AttachmentDateType.MONTH) ? DateType.MONTH : DateType.DAY;
        if (dateSelector == AttachmentDateSelectorType.START) {
            // Example: arrival day 10, leave day 12, START active, tap day 15: the span check
            // passes because day 15 is not before day 12, but the order check fails, so the range
            // restarts with arrival day 15 and leave cleared, and the auto-jump then moves focus
            // to END.
            if (currenLeaveDate.getDateType() != AttachmentDateType.ANYTIME && !arrivalDateValidityCheck(date1)) {
                initToArrival(date1, dateType);
            } else {
                currentArrivalDate = date1;
                range.setStart(new CalendarDay(date1.getDate().getTime(), dateType));
                if (getView() != null) {
                    getView().setSelectedDate(AttachmentDateSelectorType.START, currentArrivalDate);
                }
            }
        } else {
            // Same rule for the end: a leave day equal to or before the arrival day restarts the
            // range with the tapped day as the new arrival.
            if (currentArrivalDate.getDateType() != AttachmentDateType.ANYTIME && !leaveDateValidityCheck(date1)) {
                initToArrival(date1, dateType);
            } else {
                currenLeaveDate = date1;
                range.setEnd(new CalendarDay(date1.getDate().getTime(), dateType));

                if (getView() != null) {
                    getView().setSelectedDate(AttachmentDateSelectorType.END, currenLeaveDate);
                }
            }
        }

        // Runs after the state change so the jump sees the selector that initToArrival may have
        // reset to START.
        autojumpToOtherFieldIfNecessary();
        updateViewBottomControls();
    }

    /**
     * Strictly earlier by day: an arrival on the leave day itself fails, so a zero-night range
     * cannot be formed.
     */
    private boolean arrivalDateValidityCheck(AttachmentDate arrivalNew) {
        Date startDay = DateTruncator.truncateToDay(arrivalNew.getDate());
        Date leaveDay = DateTruncator.truncateToDay(currenLeaveDate.getDate());

        return startDay.getTime() < leaveDay.getTime();
    }

    private boolean leaveDateValidityCheck(AttachmentDate leaveNew) {
        Date startDay = DateTruncator.truncateToDay(currentArrivalDate.getDate());
        Date leaveDay = DateTruncator.truncateToDay(leaveNew.getDate());

        return leaveDay.getTime() > startDay.getTime();
    }

    /**
     * Starts a new range at the given date: the leave side keeps its old Date but becomes ANYTIME
     * and leaves the range, the selector returns to START, and the jump flag is cleared so the
     * caller's autojump moves focus to END.
     */
    private void initToArrival(AttachmentDate date, DateType dateType) {
        currenLeaveDate = new AttachmentDate(currenLeaveDate.getDate(), AttachmentDateType.ANYTIME);
        range.setEnd(null);
        if (getView() != null) {
            getView().setSelectedDate(AttachmentDateSelectorType.END, currenLeaveDate);
        }

        range.setStart(new CalendarDay(date.getDate().getTime(), dateType));
        currentArrivalDate = date;
        if (getView() != null) {
            getView().setSelectedDate(AttachmentDateSelectorType.START, currentArrivalDate);
        }
        dateSelector = AttachmentDateSelectorType.START;
        autoJumpAlreadyApplied = false;
    }

    /**
     * Fires at most once per reset of the flag, switching focus to the opposite field.
     */
    private void autojumpToOtherFieldIfNecessary() {
        if (!autoJumpAlreadyApplied) {
            autoJumpAlreadyApplied = true;
            if (dateSelector == AttachmentDateSelectorType.END) {
                changeSelector(AttachmentDateSelectorType.START);
            } else if (dateSelector == AttachmentDateSelectorType.START) {
                changeSelector(AttachmentDateSelectorType.END);
            }
        }
    }

    /**
     * Bottom controls are recomputed only on a real change, but the view is always told which
     * field to highlight, so passing the current selector just re-highlights it.
     */
    private void changeSelector(AttachmentDateSelectorType selectorType) {
        if (dateSelector != selectorType) {
            dateSelector = selectorType;
            updateViewBottomControls();
        }
        if (getView() != null) {
            getView().selectInputDateField(selectorType);
        }
    }

    private void makeStartDateAndTimePickersActive() {
        if (getView() != null) {
            getView().makeStartDateAndTimePickersActive();
        }
    }

    private void updateViewBottomControls() {
        setBottomControls();

        // ANY_DATE always enables the controls; EXACT_DATE needs at least one date typed DAY, so
        // MONTH or ANYTIME dates alone leave them disabled; any other mode disables them.
        final boolean bottomControlsEnabled = (selectionMode == SelectionMode.ANY_DATE) ||
                (selectionMode == SelectionMode.EXACT_DATE && (currentArrivalDate.getDateType() == AttachmentDateType.DAY || currenLeaveDate.getDateType() == AttachmentDateType.DAY));

        if (getView() != null) {
            getView().setBottomControlsEnabled(bottomControlsEnabled);
        }
    }

    private void setBottomControls() {
        boolean done = false;
        boolean clear = false;

        // ANY_DATE: nothing set shows neither control, one side set allows only Clear, both set
        // allow Done and Clear.
        if (selectionMode == SelectionMode.ANY_DATE) {
            if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                done = false;
                clear = false;
            } else if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME || currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                done = false;
                clear = true;
            } else {
                done = true;
                clear = true;
            }
        } else {
            if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME && currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                done = false;
                clear = false;
            } else if (currentArrivalDate.getDateType() == AttachmentDateType.ANYTIME || currenLeaveDate.getDateType() == AttachmentDateType.ANYTIME) {
                // Only one date is set: confirming is allowed when it is the arrival date
                done = currentArrivalDate.getDateType() != AttachmentDateType.ANYTIME;
                clear = true;
            } else {
                done = true;
                clear = true;
            }
        }

        if (getView() != null) {
            getView().setBottomControls(done, clear);
        }
    }

    /**
     * Counts only spans in the right order: a new start after the existing end, or a new end
     * before the existing start, returns false here and is left to the order checks in select.
     */
    private boolean isMoreThanMaxReservableDays(Date startDateNew, Date startDateAnother, Date endDateAnother, AttachmentDateSelectorType dateSelectorType) {
        if (dateSelectorType == AttachmentDateSelectorType.START) {
            // Example: START active, leave on day 40, tap day 5: day 5 is before day 40, so the
            // pick is rejected if daysBetween reports more than 30 days between them.
            if (startDateNew.before(endDateAnother)
                    && DateTimeUtil.daysBetween(startDateNew, endDateAnother) > MAX_RESERVE_DAYS) {
                return true;
            } else {
                return false;
            }
        } else {
            if (startDateNew.after(startDateAnother)
                    && DateTimeUtil.daysBetween(startDateNew, startDateAnother) > MAX_RESERVE_DAYS) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onMonthSelected(CalendarDay item) {

    }

    @Override
    public void onDayOfMonthSelected(CalendarDay item) {
        select(item.getDate(), AttachmentDateType.DAY);
    }

    @Override
    public int getFirstDayOfWeek() {
        // Uses a UTC calendar with the default locale's week rules.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getFirstDayOfWeek();
    }

    @Override
    public CalendarDay getSelectedDay() {
        // Can return null: the end after initToArrival, and either side after onClearPressed.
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
    public int getSelectionMode() {
        // Reported as the enum ordinal, so the picker has to decode it with the same SelectionMode
        // ordering.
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
    public String getLocalizedDate(Date date, String format) {
        return localizationManager.getLocalizedDate(date, format);
    }

    @Override
    public String getLocalizedHeaderMonthText(Date date, String format) {
        return "";
    }

    @Override
    public boolean isRtl() {
        return rtlManager.isRtl();
    }

    @Override
    public Locale getLocale() {
        return localizationManager.getLocale();
    }

    @Override
    public int getDayColor(CalendarDay day) {
        return 0;
    }

    @Override
    public void onCalendarSelectionChange(AttachmentDateSelectorType selectorType, boolean fromSelection) {
        changeSelector(selectorType);
    }

    @Override
    public void onClearPressed() {

        // Dates keep their old Date but are retyped ANYTIME, which every check here treats as
        // unset; the range ends become null.
        currentArrivalDate = new AttachmentDate(currentArrivalDate.getDate(), AttachmentDateType.ANYTIME);
        currenLeaveDate = new AttachmentDate(currenLeaveDate.getDate(), AttachmentDateType.ANYTIME);
        range.setStart(null);
        range.setEnd(null);
        dateSelector = AttachmentDateSelectorType.START;
        // Without a view only the state is reset; the jump flag and the view updates happen only
        // when a view is attached.
        if (getView() != null) {
            makeStartDateAndTimePickersActive();
            updateViewBottomControls();
            getView().setSelectedDate(AttachmentDateSelectorType.START, currentArrivalDate);
            getView().setSelectedDate(AttachmentDateSelectorType.END, currenLeaveDate);
            autoJumpAlreadyApplied = false;
            // Sent after updateViewBottomControls, so it overrides the enabled value computed
            // there and cleared dates leave the controls disabled.
            getView().setBottomControlsEnabled(false);
        }
    }

}

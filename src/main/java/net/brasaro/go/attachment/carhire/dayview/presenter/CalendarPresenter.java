package net.brasaro.go.attachment.carhire.dayview.presenter;

import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;

import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DatePickerController;

/**
 * This presenter provides the methods necessary to manage the input and calendar views in the DayView
 */
public interface CalendarPresenter extends DatePickerController {
    /**
     * Initialise the view of the presenter
     *
     * @param view the initialised view
     */
    void setView(View view);

    /**
     * Restore any values/selection done by the user from the bundle
     *
     * @param savedInstanceState the information passed through the bundle
     */
    void onRestoreInstanceState(Bundle savedInstanceState);

    /**
     * Save any values/selection from the user (storing pickup/dropof dates if set, pickup dropof time(Date + hour) and the
     * currently selected date input field
     *
     * @param outState the bundle to store the defined values
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Called when the hour field is modified, it lets the presenter store the new time
     *
     * @param hour the hour that the user selected
     */
    void onCalendarHourValueChanged(long hour);

    /**
     * Method to occur when date values are reseted
     */
    void onClearPressed();

    /**
     * @return the default/set pickup date
     */
    Date getPickupDate();

    /**
     * @return the default/set dropoff date
     */
    Date getDropOffDate();

    /**
     * Change the selected date selector type (pickup or dropoff)
     *
     * @param type            the date selector type selected
     * @param isUserSelection true if the user interacted with it
     */

    void onCalendarDateSelectionChange(AttachmentDateSelectorType type, boolean isUserSelection);

    /**
     * Return if a date was selected
     *
     * @return true if any date was changed
     */
    boolean isAnyDateChanged();

    /**
     * Unlike onRestoreInstanceState it takes no Bundle, so any state it sets up again must come
     * from the presenter itself.
     */
    void reInit();

    /**
     * Callbacks the presenter drives once it has received this view through setView. initLayout
     * supplies the whole starting state: both dates, the active selector, the selection mode and
     * the month page to open. setSelectedDate and selectInputDateField then change single fields
     * without laying out again. setBottomControls decides which controls exist, while
     * setBottomControlsEnabled only toggles the ones already added.
     */
    interface View {

        /**
         * Add new primary an secondary controls
         *
         * @param primaryEnabled   true if primary control should be added
         * @param secondaryEnabled true if secondary control should be added
         */
        void setBottomControls(boolean primaryEnabled, boolean secondaryEnabled);

        /**
         * Enable all the bottom control components or disable it
         *
         * @param enabled true if the controls should be set to enabled, false otherwise
         */

        void setBottomControlsEnabled(boolean enabled);

        /**
         * Initialise the view (if there is a pickup date set and if the dates can be interacted)
         *
         * @param pickupDate                       the default/set pickup date
         * @param dropoffDate                      the default/set dropoff date
         * @param setSelectableDateType            the currently selected input date (pickup or dropoff)
         * @param selectableAttachmentDaysNumber   the date selection mode of the calendar
         * @param defaultPageMonth                 the calendar month page it should show
         */

        void initLayout(AttachmentDate pickupDate, AttachmentDate dropoffDate,
                        AttachmentDateSelectorType setSelectableDateType,
                        SelectionMode selectableAttachmentDaysNumber,
                        Calendar defaultPageMonth
        );

        /**
         * Enable only the pickup date and hour components to be interactable (enable the dropoff when the pickup date has been set)
         */
        void makeStartDateAndTimePickersActive();

        /**
         * Updates the selected date store with the parameter value
         *
         * @param type        the selector type of the selected date
         * @param netDateFrom the date from the selector
         */

        void setSelectedDate(AttachmentDateSelectorType type, AttachmentDate netDateFrom);

        /**
         * Set the input date field of the given type as the selected field in the view
         *
         * @param type the type of the selector to select
         */
        void selectInputDateField(AttachmentDateSelectorType type);
    }
}

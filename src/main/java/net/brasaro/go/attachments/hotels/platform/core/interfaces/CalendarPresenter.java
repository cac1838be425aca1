/*
 * Declares the contract between a hotel date-range calendar presenter and its screen: the
 * presenter also serves as the DatePickerController, so picker callbacks reach it directly, and it
 * drives the View through layout, field-selection, selected-date and bottom-control calls.
 */
package net.brasaro.go.attachments.hotels.platform.core.interfaces;

import android.os.Bundle;

import java.util.Calendar;

import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DatePickerController;

public interface CalendarPresenter extends DatePickerController {

    interface View {

        void initLayout(AttachmentDate currentArrivalDate, AttachmentDate currenLeaveDate,
                        AttachmentDateSelectorType dateSelector, SelectionMode selectionMode, Calendar beginningOfTime);

        void selectInputDateField(AttachmentDateSelectorType dateType);

        void setSelectedDate(AttachmentDateSelectorType selectorType, AttachmentDate date);

        /**
         * Receives the day count of a rejected pick that would make the stay longer than the
         * presenter allows.
         */
        void popUpMaxReservableDaysWarningMessage(int daysBetweenSelected);

        void setBottomControls(boolean done, boolean clear);

        void makeStartDateAndTimePickersActive();

        void setBottomControlsEnabled(boolean enabled);
    }

    void setView(CalendarPresenter.View view);

    void reInit();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onCalendarSelectionChange(AttachmentDateSelectorType selectorType, boolean fromSelection);

    void onClearPressed();

    boolean isAnyDateChanged();
}

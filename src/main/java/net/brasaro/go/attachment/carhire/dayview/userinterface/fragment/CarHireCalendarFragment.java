/*
 * Lets the user pick a car-hire pick-up and drop-off date range, shown either as a dialog or
 * embedded under a parent fragment. The dates and starting field go into the arguments through
 * setUpParamsWithPickUp or setUpParamsWithDropOff. onCreate reads them to build a
 * CalendarPresenterImpl and registers this fragment as its view, so one of those setup calls must
 * come before the fragment is created. onCreateView connects the DayPickerView to the presenter
 * and adds a child toolbar fragment that shows the dates. The view methods called back through
 * setView then update that toolbar, the scroll position and the animated bottom controls. Apply
 * closes the screen and reports changed dates to the host's CalendarCallback, while subclasses
 * supply injection and the analytics events.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.presenter.CalendarPresenter;
import net.brasaro.go.attachment.carhire.dayview.presenter.CalendarPresenterImpl;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DayPickerView;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

/**
 * Calendar picker for date range selection.
 */
public abstract class CarHireCalendarFragment extends GoDialogFragmentBase implements View.OnClickListener, CalendarPresenter.View, CarHireToolbarDatePickerFragment.DateSelectFragmentCallback, CalendarHourPicker.CalendarHourDialogListener {
    /**
     * Must be set by inject() before the presenter is built in onCreate, because it is passed to
     * the presenter and used for every label.
     */
    @Inject
    protected LocalizationManager localizationManager;
    @Inject
    RtlManager rtlManager;

    private DayPickerView dayPickerView;
    private RelativeLayout controlHolder;
    private TextView clearText;
    private Button setButton;
    /**
     * Holds the selection state and is the source of the dates that are reported on Apply.
     */
    private CalendarPresenter presenter;
    /**
     * The bottom-padding animation in progress, or null; both end and cancel clear it, so
     * stopControlsAnimation only cancels one that is still running.
     */
    private ValueAnimator controlsAnimator;
    /**
     * Set by apply so that onDestroy does not also send the closed analytics event.
     */
    private boolean isApplyPressed;
    /**
     * Found again by tag after recreation, so a restored child is reused instead of being added
     * twice.
     */
    private CarHireToolbarDatePickerFragment carHireToolbarDatePickerFragment;
    /**
     * -1 means no saved scroll position; initLayout then scrolls to the pick-up month instead.
     */
    private int listPosition = -1;
    /**
     * Resolved from the context on each attach; onDestroy and a changed-dates Apply use it.
     */
    private CalendarCallback calendarCallback;

    public CarHireCalendarFragment setUpParamsWithPickUp(Date fromDate, Date toDate) {
        return setUpParams(fromDate, toDate, true);
    }

    public CarHireCalendarFragment setUpParamsWithDropOff(Date fromDate, Date toDate) {
        return setUpParams(fromDate, toDate, false);
    }

    /**
     * Stores both dates as epoch milliseconds and the starting field as a boolean; calling getTime
     * on a null date throws NullPointerException.
     */
    private CarHireCalendarFragment setUpParams(Date fromDate, Date toDate, boolean isArrival) {
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("from", fromDate.getTime());
        argsBundle.putLong("to", toDate.getTime());
        argsBundle.putBoolean("is_arrival", isArrival);
        setArguments(argsBundle);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        calendarCallback = getFragmentListener(context, CalendarCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first because localizationManager and rtlManager are handed to the presenter
        // constructor a few lines below.
        inject();

        // Only a saved position overrides the default -1.
        if (savedInstanceState != null && savedInstanceState.containsKey("list_position")) {
            listPosition = savedInstanceState.getInt("list_position");
        }

        Date from = new Date(getArguments().getLong("from"));
        Date to = new Date(getArguments().getLong("to"));
        // A missing flag defaults to true, so the pick-up (START) field is active at first.
        boolean isArrival = getArguments().getBoolean("is_arrival", true);
        boolean isStartDate = isArrival ? true : false;
        presenter = new CalendarPresenterImpl(getContext(), localizationManager, SelectionMode.ANY_DATE, from, to, isStartDate ? AttachmentDateSelectorType.START : AttachmentDateSelectorType.END, rtlManager);
        presenter.setView(this);
        // Called on first creation too, when savedInstanceState is null.
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view or presenter may not exist yet when state is saved, hence the null checks; the
        // most visible month is kept so the calendar scrolls back there after recreation.
        if (dayPickerView != null) {
            outState.putInt("list_position", dayPickerView.getMostVisiblePosition());
        }
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The host is told on every destroy, including after Apply; only a close without Apply
        // also logs the closed event.
        calendarCallback.onDestroyCalendarFragmentCalled();

        if (isApplyPressed) {
            return;
        }

        sendClosedAnalyticsEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.carhire_fragment_calendar, container, false);
        dayPickerView = (DayPickerView) fragmentView.findViewById(R.id.dayPicker);
        controlHolder = (RelativeLayout) fragmentView.findViewById(R.id.controlHolder);

        // The FragmentManager restores child fragments after recreation, so a new toolbar child is
        // added only when none carries the tag.
        carHireToolbarDatePickerFragment = (CarHireToolbarDatePickerFragment) getChildFragmentManager().findFragmentByTag(CarHireToolbarDatePickerFragment.TAG);
        if (carHireToolbarDatePickerFragment == null) {
            final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            carHireToolbarDatePickerFragment = CarHireToolbarDatePickerFragment.newOrientationSensitiveInstance();
            fragmentTransaction.add(R.id.datesFragmentHolder, carHireToolbarDatePickerFragment, CarHireToolbarDatePickerFragment.TAG);
            fragmentTransaction.commit();
        }

        setButton = (Button) fragmentView.findViewById(R.id.setButton);
        setButton.setOnClickListener(this);
        setButton.setText(localizationManager.getLocalizedString("LABEL_COMMON_Apply"));

        clearText = (TextView) fragmentView.findViewById(R.id.clearText);
        clearText.setOnClickListener(this);
        clearText.setText(localizationManager.getLocalizedString("LABEL_Calendar_CLEAR_DATES"));

        Toolbar toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        // The close icon does not set isApplyPressed, so closing this way leads onDestroy to send
        // the closed analytics event.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getShowsDialog()) {
                    dismiss();
                } else if (getParentFragment() != null) {
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        });

        boolean isFullBleed = ((GoActivityBase) getActivity()).isFullBleed();
        boolean isTablet = UiUtil.isTabletLayout(getContext());
        // In full-bleed phone layouts the toolbar grows by the system bar height, so its content
        // stays below the bar; with a 56px toolbar and a 24px bar, height becomes 80 and top
        // padding grows by 24.
        if (isFullBleed && !isTablet) {
            int systemBarSize = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + systemBarSize, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = params.height + systemBarSize;
            toolbar.setLayoutParams(params);
        }

        TextView title = (TextView) fragmentView.findViewById(R.id.title);
        title.setText(localizationManager.getLocalizedString("CarHire_Calendar_Title"));

        // The picker takes its day data and selection handling from the presenter.
        dayPickerView.setController(presenter);

        return fragmentView;
    }

    @Override
    public void setSelectedDate(AttachmentDateSelectorType dateSelectorType, AttachmentDate attachmentDate) {
        // Any selector type other than END updates the pick-up field; the picker is then redrawn
        // to show the new range.
        if (dateSelectorType == AttachmentDateSelectorType.END) {
            setDropOffDate(attachmentDate);
        } else {
            setPickUpDate(attachmentDate);
        }

        dayPickerView.refresh();
    }

    /**
     * Makes the drop-off field the active one in the presenter.
     */
    public void onDropOffDate() {
        presenter.onCalendarDateSelectionChange(AttachmentDateSelectorType.END, true);
    }

    public void onPickUpDate() {
        presenter.onCalendarDateSelectionChange(AttachmentDateSelectorType.START, true);
    }

    private void setPickUpDate(AttachmentDate date) {
        if (carHireToolbarDatePickerFragment != null) {
            carHireToolbarDatePickerFragment.setPickUpDate(date);
        }
    }

    private void setDropOffDate(AttachmentDate date) {
        if (carHireToolbarDatePickerFragment != null) {
            carHireToolbarDatePickerFragment.setDropOffDate(date);
        }
    }

    /**
     * The flag is set before closing so that the resulting onDestroy skips the closed event.
     * Unchanged dates only log the apply-without-change event and never reach the callback.
     */
    private void apply() {
        setIsApplyPressedTrue();

        if (getShowsDialog()) {
            dismiss();
        } else if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }

        if (!isAnyDateChanged()) {
            sendApplyTappedWithoutModificationAnalyticsEvent();
            return;
        }

        sendOnDatesChangedEvent();
    }

    private void setIsApplyPressedTrue() {
        isApplyPressed = true;
    }

    private boolean isAnyDateChanged() {
        return presenter.isAnyDateChanged();
    }

    private void sendOnDatesChangedEvent() {
        // The presenter's pick-up and drop-off dates are passed to the host as check-in and
        // check-out.
        Date checkInDate = presenter.getPickupDate();
        Date checkOutDate = presenter.getDropOffDate();

        if (calendarCallback != null) {
            calendarCallback.onDatesChanged(checkInDate, checkOutDate);
        }

        sendApplyTappedAnalyticsEvent(checkInDate, checkOutDate);
    }

    private void clearAllDates() {
        presenter.onClearPressed();
    }

    @Override
    public void makeStartDateAndTimePickersActive() {
        onPickUpDate();
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; other ids are ignored.
        if (v.getId() == R.id.clearText) {
            clearAllDates();
        } else if (v.getId() == R.id.setButton) {
            apply();
        }
    }

    @Override
    protected boolean isUsingAlertDialog() {
        return false;
    }

    /**
     * true slides the controls into view and adds matching bottom padding to the picker, false
     * reverses both.
     */
    @Override
    public void setBottomControlsEnabled(boolean enabled) {
        animateControlsVisibility(enabled);
    }

    @Override
    public void setBottomControls(boolean setButtonEnabled, boolean clearTextEnabled) {
        setButton.setEnabled(setButtonEnabled);
        clearText.setEnabled(clearTextEnabled);
    }

    /**
     * On first display listPosition is still -1, so the calendar opens on the pick-up month; after
     * recreation it returns to the saved month.
     */
    @Override
    public void initLayout(AttachmentDate pickUpDate, AttachmentDate dropOffDate, AttachmentDateSelectorType attachmentType, SelectionMode selectionMode, Calendar minDate) {
        // Setup TextViews that indicates the current dates.
        setPickUpDate(pickUpDate);
        setDropOffDate(dropOffDate);

        // Restore the saved list position, otherwise scroll to the pick-up month.
        if (listPosition != -1) {
            scrollCalendarToPosition(listPosition);
        } else {
            scrollCalendarToDate(pickUpDate, minDate);
        }
    }

    /**
     * Turns a date into a month index counted from minDate. If minDate falls in month 2 of some
     * year and the date in month 0 of the next year, the index is 12 + (0 - 2) = 10. The day of
     * the month is ignored; the date's fields are read in UTC, while minDate's fields come from
     * its own calendar.
     */
    public void scrollCalendarToDate(AttachmentDate date, Calendar minDate) {
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date.getDate());
        int position = (calendar.get(Calendar.YEAR) - minDate.get(Calendar.YEAR)) * 12 + (calendar.get(Calendar.MONTH) - minDate.get(Calendar.MONTH));
        scrollCalendarToPosition(position);
    }

    @Override
    public void selectInputDateField(AttachmentDateSelectorType inputDateType) {
        if (carHireToolbarDatePickerFragment != null) {
            carHireToolbarDatePickerFragment.selectInputDateField(inputDateType);
        }
    }

    /**
     * Does nothing before the picker view exists.
     */
    private void scrollCalendarToPosition(int position) {
        if (dayPickerView != null) {
            dayPickerView.setSelection(position);
        }
    }

    /**
     * Cancels any running padding animation first so two runs do not fight. The control holder
     * then moves to 0 (shown) or down by one cell height h (hidden), while the picker's bottom
     * padding animates toward h or 0, so the last rows are not covered by the controls. Both
     * animations take 400 ms.
     */
    private void animateControlsVisibility(boolean show) {
        stopControlsAnimation();
        animTranslateBottomControlTo(show ? 0 : (int) getResources().getDimension(R.dimen.single_line_cell_with_image_height));
        controlsAnimator = ValueAnimator.ofInt(dayPickerView.getPaddingBottom(), show ? (int) getResources().getDimension(R.dimen.single_line_cell_with_image_height) : 0);
        controlsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dayPickerView.setPaddingRelative(0, 0, 0, (int) animation.getAnimatedValue());
            }
        });
        controlsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        controlsAnimator.setDuration(400);
        controlsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                controlsAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                controlsAnimator = null;
            }
        });
        controlsAnimator.start();
    }

    /**
     * Skips the animation when the holder is already at the target offset.
     */
    private void animTranslateBottomControlTo(int toY) {
        float fromY = controlHolder.getTranslationY();
        if (fromY != toY) {
            controlHolder.animate().translationY(toY).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(400).start();
        }
    }

    private void stopControlsAnimation() {
        if (controlsAnimator != null) {
            controlsAnimator.cancel();
            controlsAnimator = null;
        }
    }

    @Override
    public void onPickUpDateClicked() {
        onPickUpDate();
    }

    @Override
    public void onDropOffDateClicked() {
        onDropOffDate();
    }

    /**
     * Makes the pick-up field active first, then opens the hour picker for that same field.
     */
    @Override
    public void onPickUpHourClicked() {
        onPickUpDate();
        startHourPicker(AttachmentDateSelectorType.START);
    }

    @Override
    public void onDropOffHourClicked() {
        onDropOffDate();
        startHourPicker(AttachmentDateSelectorType.END);
    }

    /**
     * Re-initialises the presenter each time the toolbar child fragment resumes.
     */
    @Override
    public void onDateSelectFragmentResumed() {
        presenter.reInit();
    }

    /**
     * The picker starts from the presenter's current date for the given field and is shown in the
     * child fragment manager.
     */
    public void startHourPicker(AttachmentDateSelectorType attachmentType) {
        CalendarHourPicker.newInstance(attachmentType,
                attachmentType == AttachmentDateSelectorType.START ? presenter.getPickupDate() : presenter.getDropOffDate())
                .show(getChildFragmentManager(), "CalendarHourPicker");
    }

    /**
     * Only the time is forwarded, without a selector type; the presenter decides which date it
     * changes.
     */
    @Override
    public void onHourSelected(long timeInMillis) {
        presenter.onCalendarHourValueChanged(timeInMillis);
    }

    /**
     * Implemented by the host. onDatesChanged fires only for an Apply that changed a date;
     * onDestroyCalendarFragmentCalled fires on every destroy.
     */
    public interface CalendarCallback {
        void onDatesChanged(Date newCheckInDate, Date newCheckOutDate);
        void onDestroyCalendarFragmentCalled();
    }

    /**
     * Called after onDatesChanged with the same dates.
     */
    protected abstract void sendApplyTappedAnalyticsEvent(Date newCheckInDate, Date newCheckOutDate);

    protected abstract void sendApplyTappedWithoutModificationAnalyticsEvent();

    protected abstract void sendClosedAnalyticsEvent();

    /**
     * Must fill the injected fields; onCreate calls it before reading the arguments.
     */
    protected abstract void inject();
}

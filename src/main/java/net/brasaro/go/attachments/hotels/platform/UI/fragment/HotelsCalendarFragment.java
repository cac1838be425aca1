/*
 * Shows a full-screen hotel check-in and check-out calendar and reports the chosen range back to
 * its host. A factory method stores the two dates and which field starts active in the arguments,
 * and onCreate turns them into a CalendarPresenterImpl. The presenter then drives this view
 * through the CalendarPresenter.View callbacks, while the day picker and the toolbar child
 * fragment send taps back to it. Apply closes the fragment and either sends the new range to
 * CalendarCallback with an apply event or logs an unchanged apply. Closing any other way logs a
 * closed event from onDestroyView.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.core.enums.AttachmentDateSelectorType;
import net.brasaro.go.attachment.core.pojo.AttachmentDate;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog.TooMuchDaysWarningDialogFragment;
import net.brasaro.go.attachments.hotels.platform.core.interfaces.CalendarPresenter;
import net.brasaro.go.attachments.hotels.platform.core.presenter.CalendarPresenterImpl;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.common.datepicker.date.DayPickerView;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.ui.base.BaseActivity;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.utilities.UiUtil;

public class HotelsCalendarFragment extends HotelDialogFragmentBase implements View.OnClickListener, HotelsToolbarDatePickerFragment.DateSelectFragmentCallback, CalendarPresenter.View {

    public static final String TAG = "HotelsCalendarFragment";
    /**
     * Argument keys: the two dates are stored as epoch milliseconds, and the flag records whether
     * the arrival field starts active.
     */
    public static final String KEY_FROM = "from";
    public static final String KEY_TO = "to";
    public static final String KEY_IS_ARRIVAL = "is_arrival";
    private static final String KEY_LIST_POSITION = "list_position";
    /**
     * One duration, in milliseconds, shared by the padding animator and the control holder
     * translation so both move in step.
     */
    private static final long TRANSLATION_ANIMATION_DURATION = 400;
    /**
     * Sentinel for "no saved scroll position"; initLayout compares against the literal -1, so the
     * two must stay equal.
     */
    private static final int LIST_UNSET = -1;
    @Inject
    protected HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalytics;
    @Inject
    protected ACGConfigurationRepository acgConfigurationRepository;
    private RelativeLayout controlHolder;
    private DayPickerView dayPickerView;
    private TextView clearText;
    private Button setButton;
    private HotelsToolbarDatePickerFragment hotelsToolbarDatePickerFragment;

    private CalendarCallback calendarCallback;
    private ValueAnimator controlsAnimator;
    /**
     * Set by apply() so that onDestroyView skips the closed analytics event.
     */
    private boolean isApplyPressed;
    /**
     * Month row restored from saved state; while it is unset, initLayout scrolls to the arrival
     * month instead.
     */
    private int listPosition = LIST_UNSET;
    private CalendarPresenter presenter;

    /**
     * Both factories need non-null dates because setUpParams calls getTime() on them; this one
     * opens with the arrival (START) field active.
     */
    public static HotelsCalendarFragment newInstanceInitedWithArrival(Date from, Date to) {
        return HotelsCalendarFragment.getInstance().setUpParamsInitedWithArrival(from, to);
    }

    public static HotelsCalendarFragment newInstanceInitedWithLeave(Date from, Date to) {
        return HotelsCalendarFragment.getInstance().setUpParamsInitedWithLeave(from, to);
    }

    private static HotelsCalendarFragment getInstance() {
        return new HotelsCalendarFragment();
    }

    @Override
    public String getName() {
        return "CalendarDialog";
    }

    @Override
    protected boolean isUsingAlertDialog() {
        return false;
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return null;
    }

    public HotelsCalendarFragment setUpParamsInitedWithArrival(Date from, Date to) {
        return setUpParams(from, to, true);
    }

    public HotelsCalendarFragment setUpParamsInitedWithLeave(Date from, Date to) {
        return setUpParams(from, to, false);
    }

    /**
     * Dates go in as epoch milliseconds because a Bundle cannot hold a Date. The call replaces any
     * earlier arguments and returns this for chaining.
     */
    private HotelsCalendarFragment setUpParams(Date from, Date to, boolean isArrival) {
        Bundle args = new Bundle();
        args.putLong(KEY_FROM, from.getTime());
        args.putLong(KEY_TO, to.getTime());
        args.putBoolean(KEY_IS_ARRIVAL, isArrival);
        this.setArguments(args);

        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The resolved callback is used by onDestroy and by sendOnDatesChangedEvent.
        calendarCallback = getFragmentListener(context, CalendarCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built, because its constructor takes
        // localizationManager and rtlManager.
        inject();

        if (savedInstanceState != null) {
            // Without the key, listPosition stays LIST_UNSET and the calendar later scrolls to the
            // arrival date.
            if (savedInstanceState.containsKey(KEY_LIST_POSITION)) {
                listPosition = savedInstanceState.getInt(KEY_LIST_POSITION);
            }
        }

        Date fromDate = new Date(getArguments().getLong(KEY_FROM));
        Date toDate = new Date(getArguments().getLong(KEY_TO));
        // A missing flag defaults to true, so the START selector is active.
        boolean isArrival = getArguments().getBoolean(KEY_IS_ARRIVAL, true);
        AttachmentDateSelectorType selectorType = isArrival ? AttachmentDateSelectorType.START : AttachmentDateSelectorType.END;

        presenter = new CalendarPresenterImpl(localizationManager,
                SelectionMode.ANY_DATE,
                fromDate,
                toDate,
                selectorType,
                rtlManager);

        presenter.setView(this);
        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The scroll position can only be read once the view exists; otherwise no key is written
        // and the restore in onCreate is skipped.
        if (dayPickerView != null) {
            outState.putInt(KEY_LIST_POSITION, dayPickerView.getMostVisiblePosition());
        }
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        calendarCallback.onDestroyCalendarFragmentCalled();
    }

    @Override
    public void onLayoutInflated(View layoutView) {
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {

    }

    @Override
    protected View getInflatedView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.hotels_fragment_calendar, container, false);

        dayPickerView = (DayPickerView) fragmentView.findViewById(R.id.dayPicker);
        controlHolder = (RelativeLayout) fragmentView.findViewById(R.id.controlHolder);

        // After recreation the child fragment manager already holds the toolbar fragment, so it is
        // looked up by tag and only added when absent, which avoids a second copy.
        hotelsToolbarDatePickerFragment = (HotelsToolbarDatePickerFragment) this.getChildFragmentManager().findFragmentByTag(HotelsToolbarDatePickerFragment.TAG);
        if (hotelsToolbarDatePickerFragment == null) {
            FragmentTransaction datesFragmentTransaction = getChildFragmentManager().beginTransaction();
            hotelsToolbarDatePickerFragment = HotelsToolbarDatePickerFragment.newOrientationSensitiveInstance();
            datesFragmentTransaction.add(R.id.datesFragmentHolder, hotelsToolbarDatePickerFragment, HotelsToolbarDatePickerFragment.TAG);
            datesFragmentTransaction.commit();
        }

        // A configuration flag picks one of two button ids; onClick accepts both.
        setButton = (Button) fragmentView.findViewById(acgConfigurationRepository.getBoolean(R.string.azure_button_android_flights_experiment)
                ? R.id.setButtonAzure
                : R.id.setButton);
        setButton.setVisibility(View.VISIBLE);
        setButton.setOnClickListener(this);
        setButton.setText(localizationManager.getLocalizedString("LABEL_COMMON_Apply"));

        clearText = (TextView) fragmentView.findViewById(R.id.clearText);
        clearText.setOnClickListener(this);
        clearText.setText(localizationManager.getLocalizedString("LABEL_Calendar_CLEAR_DATES"));

        Toolbar toolbar = (Toolbar) fragmentView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        // Make room for the status bar when the activity is drawn full bleed.
        final boolean isFullBleed = ((BaseActivity) getActivity()).isFullBleed();
        // Tablet layouts skip this step. Otherwise the top padding and height both grow by the
        // status bar height, so the toolbar content keeps its size below the bar. For example, a
        // 56px toolbar with a 24px status bar becomes 80px tall with 24px more top padding.
        if (isFullBleed && !UiUtil.isTabletLayout(getContext())) {
            int systemFactor = LayoutUtils.getStatusBarHeight(getContext());

            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + systemFactor, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height += systemFactor;
            toolbar.setLayoutParams(params);
        }

        TextView titleTextView = (TextView) fragmentView.findViewById(R.id.title);
        titleTextView.setText(localizationManager.getLocalizedString("LABEL_GLOBAL_RecentSearch_SelectDateButton"));

        // The presenter controls the day picker, so day taps reach the presenter, which answers
        // through setSelectedDate and setBottomControls.
        dayPickerView.setController(presenter);

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Apply has already logged its own event, so the closed event is sent only when the view
        // goes away without apply.
        if (isApplyPressed) {
            return;
        }
        sendClosedAnalyticsEvent();
    }

    @Override
    protected void inject() {
        HotelsCalendarFragmentComponent component = (HotelsCalendarFragmentComponent)getViewScopedComponent();
        component.inject(this);
    }

    @Override
    protected HotelsCalendarFragmentComponent createViewScopedComponent(ShellAppComponent parentComponent) {
        // The parent component must be a HotelsAttachmentDayViewComponent; any other type fails
        // this cast.
        final HotelsAttachmentDayViewComponent dayViewComponent = (HotelsAttachmentDayViewComponent) parentComponent;
        return DaggerHotelsCalendarFragment_HotelsCalendarFragmentComponent.builder()
                .hotelsAttachmentDayViewComponent(dayViewComponent)
                .build();
    }

    @Override
    public void onClick(View v) {
        // Both possible apply button ids are matched because onCreateView wires only one of them,
        // depending on configuration.
        if (v.getId() == R.id.clearText) {
            clearAllDates();
        } else if (v.getId() == R.id.setButton || v.getId() == R.id.setButtonAzure) {
            apply();
        }
    }

    @Override
    public void setSelectedDate(AttachmentDateSelectorType dateSelectorType, AttachmentDate date) {
        // Any selector other than END updates the arrival field; the picker is then refreshed so
        // the new selection is drawn.
        if (dateSelectorType == AttachmentDateSelectorType.END) {
            setLeaveDate(date);
        } else {
            setArrivalDate(date);
        }
        dayPickerView.refresh();
    }

    @Override
    public void setBottomControlsEnabled(boolean isEnable) {
        animateControlsVisibility(isEnable);
    }

    @Override
    public void setBottomControls(boolean isDateSelected, boolean isDateInRange) {
        // Apply needs a selected date, and Clear needs a range to clear.
        setButton.setEnabled(isDateSelected);
        clearText.setEnabled(isDateInRange);
    }

    @Override
    public void initLayout(AttachmentDate arrivalDate, AttachmentDate leaveDate, AttachmentDateSelectorType selectedDateInputIndex, SelectionMode selectionMode, Calendar minDateSelectable) {
        setArrivalDate(arrivalDate);
        setLeaveDate(leaveDate);

        // A position saved before recreation takes priority over the arrival month, so the user
        // returns to the row they last viewed.
        if (listPosition != -1) {
            scrollCalendarToPosition(listPosition);
        } else {
            scrollCalendarToDate(arrivalDate, minDateSelectable);
        }
    }

    @Override
    public void selectInputDateField(AttachmentDateSelectorType entry) {
        if (hotelsToolbarDatePickerFragment != null) {
            hotelsToolbarDatePickerFragment.selectInputDateField(entry);
        }
    }

    @Override
    public void popUpMaxReservableDaysWarningMessage(int maxReservableDays) {
        TooMuchDaysWarningDialogFragment dialog = TooMuchDaysWarningDialogFragment.newInstance(maxReservableDays);

        // The warning is shown through this fragment's own manager, not its child manager, so it
        // appears above the calendar.
        dialog.show(this.getFragmentManager(), "TooMuchDaysWarningDialogFragment");
    }

    @Override
    public void onCheckInDateClicked() {
        onArrival();
    }

    @Override
    public void onCheckOutDateClicked() {
        onLeave();
    }

    @Override
    public void onDateSelectFragmentResumed() {
        // The presenter reinitialises once the toolbar child has resumed.
        presenter.reInit();
    }

    public void sendClosedAnalyticsEvent() {
        // getResources needs an attached context, so the event is dropped once the fragment is
        // detached.
        if (isAdded()) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_closed_event), null);
        }
    }

    public void sendApplyTappedAnalyticsEvent(final Date checkIn, final Date checkOut) {
        // The extension provider adds the presenter's processed check-in and check-out data to the
        // event context.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_apply_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(hotelsDayViewPageAnalytics.processCalendarData(checkIn, checkOut));
            }
        });
    }

    public void sendApplyTappedWithoutModificationAnalyticsEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_apply_without_mod_event), null);
    }

    public void onLeave() {
        presenter.onCalendarSelectionChange(AttachmentDateSelectorType.END, true);
    }

    public void onArrival() {
        presenter.onCalendarSelectionChange(AttachmentDateSelectorType.START, true);
    }

    @Override
    public void makeStartDateAndTimePickersActive() {
        onArrival();
    }

    /**
     * The row index counts months from the first selectable month. For example, with the minimum
     * in November and the target in February of the next year, the month difference is 1 - 10 = -9
     * and the year difference is 1, so the index is -9 + 12 = 3. The target date is read in UTC,
     * while minDateSelectable keeps its own zone.
     */
    public void scrollCalendarToDate(AttachmentDate dateToScroll, Calendar minDateSelectable) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(dateToScroll.getDate());

        int month = calendar.get(Calendar.MONTH) - minDateSelectable.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR) - minDateSelectable.get(Calendar.YEAR);
        int listPosition = month + (year * 12);

        scrollCalendarToPosition(listPosition);
    }

    private void setArrivalDate(AttachmentDate newArrivalDate) {
        if (hotelsToolbarDatePickerFragment != null) {
            hotelsToolbarDatePickerFragment.setArrivalDate(newArrivalDate);
        }
    }

    private void setLeaveDate(AttachmentDate newLeaveDate) {
        if (hotelsToolbarDatePickerFragment != null) {
            hotelsToolbarDatePickerFragment.setLeaveDate(newLeaveDate);
        }
    }

    private void apply() {
        // The flag is set before pop() starts the teardown, so the closed event is not sent for an
        // apply.
        setIsApplyPressedTrue();
        pop();
        // An unchanged range only logs the without-modification event; the host callback is not
        // called.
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
        // The range sent to the host comes from the presenter, not from the toolbar fields.
        Date checkIn = presenter.getRange().getStart().getDate();
        Date checkOut = presenter.getRange().getEnd().getDate();

        if (calendarCallback != null) {
            calendarCallback.onDatesChanged(checkIn, checkOut);
        }

        sendApplyTappedAnalyticsEvent(checkIn, checkOut);
    }

    private void clearAllDates() {
        presenter.onClearPressed();
    }

    private void scrollCalendarToPosition(int listPosition) {
        if (dayPickerView != null) {
            dayPickerView.setSelection(listPosition);
        }
    }

    /**
     * Running animations are cancelled first so two animators never fight over the padding. When
     * the controls are shown, the holder slides to translation 0 and the picker's bottom padding
     * grows to one cell height, so the last rows are not hidden behind the controls. When hidden,
     * the holder slides down by that height and the padding shrinks to 0. The padding animation
     * starts from the current padding, so a reversal mid-way continues smoothly.
     */
    private void animateControlsVisibility(boolean setVisible) {
        stopControlsAnimation();

        animTranslateBottomControlTo(setVisible ? 0 : (int) getResources().getDimension(R.dimen.single_line_cell_with_image_height));

        int heightPaddingStart = dayPickerView.getPaddingBottom();
        int heightPaddingEnd = setVisible ? (int) getResources().getDimension(R.dimen.single_line_cell_with_image_height) : 0;
        controlsAnimator = ValueAnimator.ofInt(heightPaddingStart, heightPaddingEnd);

        controlsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newPadding = (int) animation.getAnimatedValue();
                dayPickerView.setPaddingRelative(0, 0, 0, newPadding);
            }
        });
        controlsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        controlsAnimator.setDuration(TRANSLATION_ANIMATION_DURATION);
        controlsAnimator.addListener(new AnimatorListenerAdapter() {
            // The field is cleared when the animator finishes or is cancelled, so
            // stopControlsAnimation only cancels an animator that is still running.
            @Override
            public void onAnimationCancel(Animator animation) {
                controlsAnimator = null;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                controlsAnimator = null;
            }
        });
        controlsAnimator.start();
    }

    private void animTranslateBottomControlTo(int targetTop) {
        // No new translation starts when the holder is already at the target.
        if (controlHolder.getTranslationY() != targetTop) {
            controlHolder
                    .animate()
                    .translationY(targetTop)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(TRANSLATION_ANIMATION_DURATION)
                    .start();
        }
    }

    private void stopControlsAnimation() {
        if (controlsAnimator != null) {
            controlsAnimator.cancel();
            controlsAnimator = null;
        }
    }

    private void pop() {
        // The fragment closes according to how it was shown: shown as a dialog, it is dismissed;
        // nested in a parent, it pops the parent's child back stack; otherwise it pops the
        // activity's back stack.
        if (getShowsDialog()) {
            dismiss();
        } else if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The view-scoped component whose inject method inject() calls.
     */
    public interface HotelsCalendarFragmentComponent extends ViewScopedComponent<HotelsCalendarFragment> {

    }

    /**
     * Implemented by the host. onDatesChanged fires only for an apply that changed the range, and
     * onDestroyCalendarFragmentCalled fires from every onDestroy.
     */
    public interface CalendarCallback {
        void onDestroyCalendarFragmentCalled();
        void onDatesChanged(Date checkIn, Date checkOut);
    }
}

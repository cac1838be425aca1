/*
 * Hosts the car hire date-and-time calendar and acts as the CalendarView for a
 * CarHireCalendarPresenter. onCreate reads the "from", "to" and "is_arrival" arguments written by
 * putRange and builds the presenter. setLeavingRange or setArrivalRange must therefore run before
 * the fragment is created. onCreateView adds or reuses a DatesFragment child that shows the chosen
 * values. Clicks on Apply, Clear, the child's holders and the time picker are forwarded to the
 * presenter, which calls back into showDates, showSelection, setSearchState and setDateSelector. A
 * completed selection goes to the host's CalendarCallback and then to the subclass hooks before
 * the screen closes. The applied flag decides in onDestroy whether onClosedWithoutApply runs.
 */
package net.brasaro.carhire.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import net.brasaro.backpack.calendar.BpkCalendar;
import net.brasaro.carhire.R;
import net.brasaro.carhire.accessibility.AnimationEdge;
import net.brasaro.carhire.dayview.presenter.CalendarView;
import net.brasaro.carhire.dayview.presenter.CarHireCalendarPresenter;
import net.brasaro.carhire.timepicker.TimePickerDialogFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.util.device.DeviceUtils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public abstract class CalendarFragmentBase extends BaseAnalyticsFragment2 implements CalendarView, View.OnClickListener, DatesFragment.DatesFragmentListener, TimePickerDialogFragment.TimePickerListener {

    /**
     * Set by the subclass's injectDependencies, which must finish before onCreate passes this to
     * the presenter.
     */
    @Inject
    RtlManager rtlManager;

    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    /**
     * Built in onCreate; every presenter call in this class assumes onCreate has already run.
     */
    private CarHireCalendarPresenter presenter;
    /**
     * Set only by the Apply button and never saved, so after the fragment is recreated it starts
     * as false again.
     */
    private boolean applied;

    private Button setButton;
    private TextView clearText;
    private DatesFragment datesFragment;
    /**
     * Host found in onAttach and may stay null; each use is null-checked, and onDestroy clears it.
     */
    private CalendarCallback callback;

    /**
     * The flag is set before confirming, because the presenter may answer synchronously through
     * showSelection, which closes the fragment.
     */
    private void resumeAnalytics() {
        markApplied();
        presenter.onConfirmClicked();
    }
    /**
     * Subclass hook that onDone calls just before closing.
     */
    protected abstract void isRumEnabled();
    private void onVisible() {
        presenter.onClearClicked();
    }

    /**
     * Dismisses when shown as a dialog. Otherwise it calls popBackStack on the parent's child fragment
     * manager. With no parent fragment, nothing happens.
     */
    private void stopAnalytics() {
        if (getShowsDialog()) {
            dismiss();
        } else {
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        }
    }

    //region Fragment Calls

    private void onNavigationClicked(View view) {
        stopAnalytics();
    }

    /**
     * datesFragment only exists between onCreateView and onDestroy, so presenter updates outside
     * that window are dropped.
     */
    private void setDropOffDateOnDates(LocalDate date, LocalTime time) {
        if (datesFragment != null) {
            datesFragment.setDropOffDate(date, time);
        }
    }

    private void markApplied() {
        applied = true;
    }

    private void setPickUpDateOnDates(LocalDate date, LocalTime time) {
        if (datesFragment != null) {
            datesFragment.setPickUpDate(date, time);
        }
    }

    //endregion

    @Override
    protected boolean isDialogAllowed() {
        return false;
    }

    @Override
    public void reset() {
        presenter.selectEdge(AnimationEdge.END);
    }

    @Override
    public void showSelection(LocalDate pickUpDate, LocalTime pickUpTime, LocalDate dropOffDate, LocalTime dropOffTime) {
        // Joins each date with its time; for example, a pick-up date with a 10:00 time gives that
        // day at 10:00.
        LocalDateTime pickUp = pickUpDate.atTime(pickUpTime);
        LocalDateTime dropOff = dropOffDate.atTime(dropOffTime);

        if (callback != null) {
            callback.onDatesSelected(pickUp, dropOff);
        }

        // Runs after the host callback and before closing, so the subclass can still use resources
        // while the fragment is attached.
        onApplyDates(pickUp, dropOff);

        stopAnalytics();
    }

    protected abstract void onApplyDates(LocalDateTime pickUp, LocalDateTime dropOff);

    @Override
    public void setPickUpTime(LocalTime time) {
        // The chosen time comes back through onTimeSet, which passes it to the presenter.
        TimePickerDialogFragment.showTimePicker(this, AnimationEdge.END, time);
    }


    @Override
    public void onCancelled() {
    }

    @Override
    public void showTimeSelector() {

    }

    @Override
    public void onArrivalHourClicked() {
        // The edge is selected before the click is reported, so the presenter already has the
        // pick-up edge when it handles the time request.
        presenter.selectEdge(AnimationEdge.START);
        presenter.onPickupTimeClicked();
    }

    @Override
    public void onTimeSet(int hour, int minute) {
        // Called by TimePickerDialogFragment; the hour and minute go to the presenter unchanged.
        presenter.onTimeSelected(hour, minute);
    }

    @Override
    public void showDates(LocalDate pickUpDate, LocalTime pickUpTime, LocalDate dropOffDate, LocalTime dropOffTime) {
        setPickUpDateOnDates(pickUpDate, pickUpTime);
        setDropOffDateOnDates(dropOffDate, dropOffTime);
    }

    @Override
    public void setDropOffTime(LocalTime time) {
        TimePickerDialogFragment.showTimePicker(this, AnimationEdge.START, time);
    }

    @Override
    public void onLeavingHourClicked() {
        // Same order as onArrivalHourClicked, but with the drop-off (END) edge.
        presenter.selectEdge(AnimationEdge.END);
        presenter.onDropoffTimeClicked();
    }

    @Override
    public void onLeavingDateClicked() {
    }

    @Override
    public void onArrivalDateClicked() {
        presenter.selectEdge(AnimationEdge.START);

    }

    @Override
    public void setSearchState(boolean enabled, boolean clearVisible) {
        // Needs the views from onCreateView; both fields are null before it runs and after
        // onDestroy.
        setButton.setEnabled(enabled);
        clearText.setEnabled(clearVisible);
    }

    @Override
    public void hideLoading() {
        presenter.selectEdge(AnimationEdge.START);
    }

    @Override
    public void setDateSelector(AnimationEdge currentEdge) {
        if (datesFragment != null) {
            datesFragment.setDateFocus(currentEdge);
        }
    }

    /**
     * Package-private and called by the factories before the fragment is shown; each call replaces
     * all three arguments.
     */
    CalendarFragmentBase setLeavingRange(LocalDateTime fromDate, LocalDateTime toDate) {
        return putRange(fromDate, toDate, false);
    }

    CalendarFragmentBase setArrivalRange(LocalDateTime fromDate, LocalDateTime toDate) {
        return putRange(fromDate, toDate, true);
    }

    @Override
    public void onDone() {
        // Unlike Apply, this path leaves applied false, so onDestroy also calls
        // onClosedWithoutApply afterwards.
        isRumEnabled();

        stopAnalytics();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Finds the host implementing CalendarCallback; if none is found, selections and closing
        // are simply not reported to a host.
        callback = findHostOf(context, CalendarCallback.class);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener and are told apart by view id; any other id is ignored.
        if (view.getId() == R.id.clearText) {
            onVisible();
        } else if (view.getId() == R.id.setButton) {
            resumeAnalytics();
        }
    }

    protected abstract void injectDependencies();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the presenter below needs rtlManager; localeProvider comes
        // from the base fragment.
        injectDependencies();
        LocalDateTime fromDate = (LocalDateTime) getArguments().getSerializable("from");
        LocalDateTime toDate = (LocalDateTime) getArguments().getSerializable("to");
        // Defaults to true when the key is missing, which starts the presenter on the START edge.
        boolean isArrival = getArguments().getBoolean("is_arrival", true);
        AnimationEdge edge;
        if (isArrival) {
            edge = AnimationEdge.START;
        } else {
            edge = AnimationEdge.END;
        }
        presenter = new CarHireCalendarPresenter(fromDate, toDate, edge, localeProvider, rtlManager);
        // On first creation savedInstanceState is null; otherwise the presenter reloads what
        // onSaveInstanceState wrote before the view is attached.
        presenter.restoreState(savedInstanceState);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carhire_fragment_calendar, container, false);

        BpkCalendar calendar = view.findViewById(R.id.calendar);

        // After recreation the child fragment manager restores the previous DatesFragment, so it
        // is reused under its tag rather than adding a second copy.
        datesFragment = (DatesFragment) getChildFragmentManager().findFragmentByTag(DatesFragment.TAG);

        if (datesFragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            datesFragment = DatesFragment.create();
            transaction.add(R.id.datesFragmentHolder, datesFragment, DatesFragment.TAG);
            transaction.commit();
        }

        setButton = view.findViewById(R.id.setButton);
        setButton.setOnClickListener(this);
        setButton.setText(getString(R.string.key_label_common_apply));
        clearText = view.findViewById(R.id.clearText);
        clearText.setOnClickListener(this);
        clearText.setText(getString(R.string.key_label_calendar_clear_dates));

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);

        toolbar.setNavigationOnClickListener(clickedView -> onNavigationClicked(clickedView));

        /*
         * On phones, grow the toolbar by the status bar height so its content stays below the status bar
         * */
        if (((GoActivityBase) getActivity()).isSystemBackEnabled() && !DeviceUtils.isTablet(getContext())) {
            // Top padding and height both grow by the status bar height; for example, a 24-pixel
            // status bar adds 24 to each, which moves the content down without shrinking it.
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());

            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
        }

        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(getString(R.string.key_carhire_calendar_title));
        // The calendar widget is driven by the presenter's controller, so the presenter must
        // exist, as it does after onCreate.
        calendar.setController(presenter.getCalendarController());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy also runs when the fragment is destroyed for recreation, and the host is told
        // the calendar closed in that case too.
        if (callback != null) {
            callback.onCalendarClosed();
        }

        setButton = null;
        clearText = null;

        datesFragment = null;

        callback = null;

        // Any close that did not go through Apply, including onDone, Close and recreation, is
        // reported to the subclass here.
        if (!applied) {
            onClosedWithoutApply();
        }
    }

    protected abstract void onClosedWithoutApply();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter writes into the same bundle that onCreate later passes to restoreState.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onReset() {
        // Reached from DatesFragment.resumeAnalytics through DatesFragmentListener, and passed on
        // to the presenter as onResume.
        presenter.onResume();
    }

    /**
     * The keys written here must match the ones onCreate reads; setArguments replaces any earlier
     * bundle, and the method returns this so calls can be chained.
     */
    private CalendarFragmentBase putRange(LocalDateTime from, LocalDateTime to, boolean isArrival) {
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        args.putSerializable("to", to);
        args.putBoolean("is_arrival", isArrival);

        setArguments(args);

        return this;
    }

    /**
     * Implemented by the host found in onAttach; onCalendarClosed is sent from every onDestroy,
     * and onDatesSelected only after a completed selection.
     */
    public interface CalendarCallback {
        void onDatesSelected(LocalDateTime pickUp, LocalDateTime dropOff);

        void onCalendarClosed();
    }
}

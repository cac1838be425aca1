/*
 * Logs calendar outcomes to the analytics dispatcher on top of the calendar behaviour in
 * CalendarFragmentBase. The two static factories create an instance and store the date range and
 * starting edge as arguments. The base class then calls injectDependencies from onCreate. It calls
 * onApplyDates after a selection, isRumEnabled from onDone, and onClosedWithoutApply from
 * onDestroy when Apply was never pressed. The view and dialog hooks return null or do nothing,
 * because the base class inflates its own layout in onCreateView.
 */
package net.brasaro.carhire.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.carhire.R;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.carhire.analytics.AnalyticsParamsMapper;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

import org.threeten.bp.LocalDateTime;

public class CalendarDialogFragment extends CalendarFragmentBase {

    /**
     * Set by CalendarDialogInjector; read only inside onApplyDates to turn the chosen pick-up and
     * drop-off into analytics parameters.
     */
    @Inject
    AnalyticsParamsMapper calendarData;

    private static CalendarDialogFragment create() {
        return new CalendarDialogFragment();
    }

    /**
     * Stores is_arrival as false, so the base class's onCreate starts the presenter on the END
     * (drop-off) edge.
     */
    public static CalendarFragmentBase createLeavingCalendar(LocalDateTime fromDate, LocalDateTime toDate) {
        CalendarFragmentBase calendarFragment = create();
        calendarFragment.setLeavingRange(fromDate, toDate);
        return calendarFragment;
    }

    /**
     * Stores is_arrival as true, so the presenter starts on the START (pick-up) edge.
     */
    public static CalendarFragmentBase createArrivalCalendar(LocalDateTime fromDate, LocalDateTime toDate) {
        CalendarFragmentBase calendarFragment = create();
        calendarFragment.setArrivalRange(fromDate, toDate);
        return calendarFragment;
    }

    /**
     * Runs at the start of the base onCreate, before the presenter is built from the injected
     * rtlManager. The cast requires the fragment's component to be a CarHireComponent.
     */
    @Override
    protected void injectDependencies() {
        ((CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent()).injectCalendarDialog(this);
    }

    @Override
    protected void onApplyDates(LocalDateTime pickUp, LocalDateTime dropOff) {
        // The anonymous provider fills the event context by copying every entry that
        // calendarData.dateParams returns for the two chosen date-times.
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_apply_event),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> map) {
                        map.putAll(calendarData.dateParams(pickUp, dropOff));
                    }
                }
        );
    }

    /**
     * Called by the base class's onDone just before the screen closes, and logs the
     * apply-without-change event.
     */
    @Override
    protected void isRumEnabled() {
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_apply_without_mod_event));
    }

    @Override
    protected void onClosedWithoutApply() {
        // Called from onDestroy, where the fragment may already be detached; getResources needs an
        // attached context, so the event is skipped when isAdded is false.
        if (isAdded()) {
            AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    getSelfParentPicker(),
                    getResources().getString(R.string.analytics_name_closed_event)
            );
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getName() {
        return "CalendarDialog";
    }

    @Nullable
    @Override
    protected View createContentView() {
        return null;
    }

    @Override
    public void configureView(View contentView) {

    }

    @Override
    protected MaterialDialog.ButtonCallback createDialogCallback() {
        return null;
    }

    @Override
    protected void configureDialog(MaterialDialog.Builder dialogBuilder) {

    }
}

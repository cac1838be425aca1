/*
 * The concrete day-view version of the car-hire calendar. Factory methods create it with its
 * arguments already set, and inject pulls its fields from the day-view component that
 * createViewScopedComponent returns. Its analytics hooks send the closed, apply and
 * apply-without-change events through AnalyticsDispatcher, marked with the picker from
 * getSelfParentPicker. The MaterialDialog hooks are left at their default setup.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class CarHireDayViewCalendarFragment extends CarHireCalendarFragment {
    @Inject
    CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper;

    /**
     * Opens with the pick-up field active; the dates must not be null.
     */
    public static CarHireCalendarFragment newInstanceWithPickUp(Date checkInDate, Date checkOutDate) {
        CarHireCalendarFragment calendarFragment = getInstance().setUpParamsWithPickUp(checkInDate, checkOutDate);
        return calendarFragment;
    }

    /**
     * Same as newInstanceWithPickUp, but the drop-off field is active at first.
     */
    public static CarHireCalendarFragment newInstanceWithDropOff(Date checkInDate, Date checkOutDate) {
        CarHireCalendarFragment calendarFragment = getInstance().setUpParamsWithDropOff(checkInDate, checkOutDate);
        return calendarFragment;
    }

    private static CarHireDayViewCalendarFragment getInstance() {
        return new CarHireDayViewCalendarFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inject() {
        ((CarHireAttachmentDayViewComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected void sendClosedAnalyticsEvent() {
        // onDestroy may run after the fragment is detached, when getResources would fail, so the
        // event is skipped then.
        if (isAdded()) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_closed_event));
        }
    }

    /**
     * Extra event data comes from the analytics helper, which turns the new dates into key/value
     * pairs when the dispatcher fills the event context.
     */
    @Override
    protected void sendApplyTappedAnalyticsEvent(Date newCheckInDate, Date newCheckOutDate) {
        final Date checkInDate = newCheckInDate;
        final Date checkOutDate = newCheckOutDate;

        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_apply_event),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> stringObjectMap) {
                        stringObjectMap.putAll(carHireDayViewAnalyticsHelper.processCalendarData(checkInDate, checkOutDate));
                    }
                });
    }

    @Override
    protected void sendApplyTappedWithoutModificationAnalyticsEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_apply_without_mod_event));
    }

    /**
     * The component comes from a static provider; the cast in inject depends on this return type.
     */
    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent parentComponent) {
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    /**
     * Fixed name "CalendarDialog" for this fragment.
     */
    @Override
    public String getName() {
        return "CalendarDialog";
    }

    @Override
    public void onLayoutInflated(View layout) {
        // Use default configuration
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        // null keeps the default dialog button handling.
        return null; // Use default configuration
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder dialogBuilder) {
        // Use default configuration
    }
}

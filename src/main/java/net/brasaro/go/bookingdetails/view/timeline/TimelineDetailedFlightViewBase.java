/*
 * Shared base for the flight rows of the booking timeline: on construction it fetches the
 * LocalizationManager from the context and sets the analytics name, and it gives subclasses
 * helpers that write a time, a flight number or a duration into a given TextView, falling back or
 * hiding the view when data is absent.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.widget.TextView;

import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class TimelineDetailedFlightViewBase extends GoLinearLayout {

    LocalizationManager localizationManager;
    String UNKNOWN_STRING = "";

    public TimelineDetailedFlightViewBase(Context context) {
        super(context);
        init();
    }

    /**
     * A null date gets UNKNOWN_STRING, so text left from an earlier call does not remain.
     */
    public void setTime(TextView textView, Date date) {
        if (date != null) {
            textView.setText(localizationManager.getLocalizedTime(date));
        } else {
            textView.setText(UNKNOWN_STRING);
        }
    }

    public void setFlightNumber(TextView textView, String flightNumber) {
        if (flightNumber != null) {
            textView.setText(flightNumber);
        }
    }

    /**
     * Hides the view for a null flight or for a duration of zero or less; this method never makes
     * it visible again, so a reused view stays hidden.
     */
    public void setDurationText(TextView textView, Flight flight) {
        if (flight != null && flight.getDurationMinutes() > 0) {
            textView.setText(DateTimeFormatting.formatMinutes(localizationManager, flight.getDurationMinutes(), true));
        } else {
            textView.setVisibility(GONE);
        }
    }

    public boolean isOvernight(Flight flight) {
        return GoodToKnowUtils.isOvernightFlight(flight);
    }

    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        setAnalyticsName(getResources().getString(R.string.analytics_name_booking_summary_flight));
    }

}

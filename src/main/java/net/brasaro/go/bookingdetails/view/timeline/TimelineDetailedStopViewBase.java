/*
 * Shared base for the stop (layover) rows of the timeline: on construction it fetches the
 * LocalizationManager and sets the analytics name. It offers helpers that write an airport code,
 * an airport name or the layover length into a given TextView, taken from the arriving and
 * departing flights. The stop's airport comes from the arriving flight's destination when that
 * flight exists, otherwise from the departing flight's origin.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class TimelineDetailedStopViewBase extends GoLinearLayout {

    LocalizationManager localizationManager;

    public TimelineDetailedStopViewBase(Context context) {
        super(context);
        init();
    }

    /**
     * When both flights are given, or only the arriving one, the arriving flight's destination id
     * is used; the departing origin is read only when there is no arriving flight. If both flights
     * are null the text is left unchanged, and a null airport shows the localized unknown-airport
     * string.
     */
    public void setPlaceText(TextView textView, Flight arrivingFlight, Flight departingFlight) {
        if (arrivingFlight != null && departingFlight != null) {
            textView.setText(arrivingFlight.getDestination() != null ? arrivingFlight.getDestination().getId() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        } else if (arrivingFlight != null) {
            textView.setText(arrivingFlight.getDestination() != null ? arrivingFlight.getDestination().getId() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        } else if (departingFlight != null) {
            textView.setText(departingFlight.getOrigin() != null ? departingFlight.getOrigin().getId() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        }
    }

    /**
     * Chooses the airport the same way as setPlaceText, but writes the airport's name instead of
     * its id.
     */
    public void setPlaceFullText(TextView textView, Flight arrivingFlight, Flight departingFlight) {
        if (arrivingFlight != null && departingFlight != null) {
            textView.setText(arrivingFlight.getDestination() != null ? arrivingFlight.getDestination().getName() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        } else if (arrivingFlight != null) {
            textView.setText(arrivingFlight.getDestination() != null ? arrivingFlight.getDestination().getName() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        } else if (departingFlight != null) {
            textView.setText(departingFlight.getOrigin() != null ? departingFlight.getOrigin().getName() : localizationManager.getLocalizedString(R.string.booking_unknownairport));
        }
    }

    public void setDurationText(TextView textView, Flight arrivingFlight, Flight departingFlight) {
        if (arrivingFlight != null && departingFlight != null
                && arrivingFlight.getArrivalDate() != null && departingFlight.getDepartureDate() != null) {
            // The layover in minutes is the departing flight's departure time minus the arriving
            // flight's arrival time; for example, arriving at 10:15 and leaving at 12:00 gives 105
            // minutes, which DateTimeFormatting then formats.
            int duration = (int) TimeUnit.MILLISECONDS.toMinutes(departingFlight.getDepartureDate().getTime() - arrivingFlight.getArrivalDate().getTime());
            textView.setText(DateTimeFormatting.formatMinutes(localizationManager, duration, true));
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    public boolean isOvernight(Date arrivalDate, Date departureDate) {
        return GoodToKnowUtils.isOvernightTransfer(arrivalDate, departureDate);
    }

    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        setAnalyticsName(getResources().getString(R.string.analytics_name_booking_summary_stop));
    }

}

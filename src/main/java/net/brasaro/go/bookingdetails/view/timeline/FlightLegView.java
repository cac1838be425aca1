/*
 * Base layout for the flight leg views. init takes the date formatter and string resources from
 * the core component reached through this view. The helpers then use them to write duration and
 * date text into TextViews that subclasses pass in. isOvernight hands the decision to
 * FlightConnectionUtils.isLongFlight. In the layout editor preview the component lookup is
 * skipped, so both fields stay null and setDurationText shows a fixed sample instead.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.FlightConnectionUtils;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.ui.view.GoLinearLayout;

/**
 * Base view for a flight leg with helpers to show duration, dates and texts
 */
public class FlightLegView extends GoLinearLayout {


    DateTimeFormatter dateTimeFormatter;
    StringResources stringResources;

    public FlightLegView(Context context) {
        super(context);
        init();
    }

    public FlightLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlightLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (! isInEditMode()) {
            CoreComponent coreComponent = ComponentAccessorKt.fromView(this).getCoreComponent();
            dateTimeFormatter = coreComponent.getDateTimeFormatter();

            stringResources = coreComponent.getStringResources();

            // The analytics name is set here, so every subclass carries the booking-summary flight
            // name.
            setAnalyticsName(getResources().getString(R.string.analytics_name_booking_summary_flight));
        }
    }

    public boolean isOvernight(Flight flight) {
        return FlightConnectionUtils.isLongFlight(flight);
    }

    @SuppressLint("SetTextI18n")
    public void setDurationText(TextView durationTextView, Flight flight) {
        if (isInEditMode()) {
            durationTextView.setText("2h 20min");
        }
        else if (flight != null && flight.getDurationMinutes() > 0) {
            durationTextView.setText(DurationFormatter.formatDurationText(stringResources, flight.getDurationMinutes(), true));
        }
        else {
            durationTextView.setVisibility(GONE);
        }
    }

    /**
     * A null text leaves the previous text in place rather than clearing it.
     */
    public void setTextIfNotNull(TextView textView, String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    public void setDateText(TextView textView, Date date) {
        // A null date clears the text. Any other date goes through formatDefault, which needs the
        // dateTimeFormatter set in init.
        textView.setText(date == null ? "" : dateTimeFormatter.formatDefault(date));
    }

}

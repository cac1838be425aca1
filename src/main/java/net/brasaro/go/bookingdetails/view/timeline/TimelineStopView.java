/*
 * Base class for the stop views. At construction it takes StringResources from the component found
 * through the view and sets the analytics name. Subclasses pass an arriving and a leaving flight
 * to helpers that write an airport code, an airport name or the connection time into a given
 * TextView, and that decide whether the stop is overnight.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.FlightConnectionUtils;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.ui.view.GoLinearLayout;

@SuppressLint("NoDateUsage")
public class TimelineStopView extends GoLinearLayout {
    StringResources stringResources;

    public TimelineStopView(Context context) {
        super(context);

        initialize();
    }

    public TimelineStopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public TimelineStopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * In the layout preview the component lookup is skipped and stringResources stays null. This
     * is why setDurationText shows fixed text in edit mode before it reaches the formatter.
     */
    private void initialize() {
        if (!isInEditMode()) {
            this.stringResources = ComponentAccessorKt.fromView(this).getComponent().getStringResources();
            setAnalyticsName(getResources().getString(R.string.analytics_name_booking_summary_stop));
        }
    }

    public boolean isOvernightStop(Date arrivalDate, Date nextDepartureDate) {
        return FlightConnectionUtils.isLongDuration(arrivalDate, nextDepartureDate);
    }

    @SuppressLint("SetTextI18n")
    public void setDurationText(TextView durationView, Flight from, Flight to) {
        // Placeholder text for the layout preview
        if (isInEditMode()) {
            durationView.setText("1h");
        } else if (from == null || to == null || from.getArrivalDate() == null || to.getDepartureDate() == null) {
            durationView.setVisibility(GONE);
        } else {
            // Example: an arrival at 10:15 and a departure at 12:00 give 6,300,000 ms, which is
            // 105 minutes, formatted by DurationFormatter. toMinutes truncates, so a 90-second gap
            // becomes 1 minute.
            int durationInMinutes = (int) (TimeUnit.MILLISECONDS.toMinutes(to.getDepartureDate().getTime() - from.getArrivalDate().getTime()));
            durationView.setText(DurationFormatter.formatDurationText(stringResources, durationInMinutes, true));
            durationView.setVisibility(VISIBLE);
        }
    }

    /**
     * When from is set, its destination is used; to's origin is used only when from is null. With
     * both null the text is left unchanged, and a missing airport shows the unknown-airport
     * string.
     */
    public void setDestinationName(TextView nameView, Flight from, Flight to) {
        if (from != null && to != null) {
            nameView.setText(from.getDestination() != null ? from.getDestination().getName() : getContext().getString(R.string.key_booking_unknownairport));
        } else if (from != null) {
            nameView.setText(from.getDestination() != null ? from.getDestination().getName() : getContext().getString(R.string.key_booking_unknownairport));
        } else if (to != null) {
            nameView.setText(to.getOrigin() != null ? to.getOrigin().getName() : getContext().getString(R.string.key_booking_unknownairport));
        }
    }

    /**
     * Uses the same choice of flight as setDestinationName, but writes the airport id instead of
     * the name.
     */
    public void setDestinationId(TextView destinationView, Flight from, Flight to) {
        if (from != null && to != null) {
            destinationView.setText(from.getDestination() != null ? from.getDestination().getId() : getContext().getString(R.string.key_booking_unknownairport));
        } else if (from != null) {
            destinationView.setText(from.getDestination() != null ? from.getDestination().getId() : getContext().getString(R.string.key_booking_unknownairport));
        } else if (to != null) {
            destinationView.setText(to.getOrigin() != null ? to.getOrigin().getId() : getContext().getString(R.string.key_booking_unknownairport));
        }
    }
}

/*
 * Shows a compact stop: the arrival airport and the connection time, plus a second airport code
 * when the next flight leaves from a different airport. As in the large variant, the constructor
 * inflates and binds the views first, then calls setFlights.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.FlightConnectionUtils;
import net.brasaro.shell.ui.view.GoBpkTextView;

@SuppressLint("ViewConstructor")
public class SmallTimelineStopView extends TimelineStopView {

    private LinearLayout holder;
    private GoBpkTextView placeView;
    private GoBpkTextView place2View;
    private GoBpkTextView durationView;

    public SmallTimelineStopView(Context context, Flight previousFlight, Flight nextFlight) {
        super(context);
        bindViews();
        setFlights(previousFlight, nextFlight);
    }

    private void bindViews() {
        View root = LinearLayout.inflate(getContext(), R.layout.view_booking_v2_detailed_stop_small, this);
        holder = root.findViewById(R.id.leg_stop_holder);
        placeView = root.findViewById(R.id.leg_stop_place);
        place2View = root.findViewById(R.id.leg_stop_place2);
        durationView = root.findViewById(R.id.leg_stop_duration);
    }

    public ViewGroup getHolder() {
        return holder;
    }

    @SuppressLint("SetTextI18n")
    public void setFlights(Flight previousFlight, Flight nextFlight) {
        // In the layout preview a fixed label is shown. An incomplete arriving flight shows the
        // full airport name instead of the code.
        if (isInEditMode()) {
            placeView.setText("Airport");
        } else if (FlightConnectionUtils.isIncomplete(previousFlight)) {
            setDestinationName(placeView, previousFlight, null);
        } else {
            setDestinationId(placeView, previousFlight, null);
        }

        // The connection time and the second airport need both flights; with either missing, only
        // the first place is set.
        if (previousFlight == null || nextFlight == null) {
            return;
        }

        setDurationText(durationView, previousFlight, nextFlight);

        // place2View is hidden explicitly in the other branch, so binding a pair without an
        // airport change clears a second airport shown by an earlier pair.
        if (FlightConnectionUtils.hasAirportChange(previousFlight, nextFlight)) {
            setDestinationId(place2View, null, nextFlight);
            place2View.setVisibility(VISIBLE);
        } else {
            place2View.setVisibility(GONE);
        }
    }

}

/*
 * Shows one stop between two flights in the detailed timeline as a large block. The constructor
 * inflates the layout and caches its child views in bindViews, then setFlights fills them from the
 * arriving and the leaving flight. The place code and name are written before any null check. The
 * connection time, the overnight tag with its date, and the airport-change block with a second
 * place row all need both flights. Text for the airport id, name, duration and the overnight test
 * comes from TimelineStopView.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.FlightConnectionUtils;
import net.brasaro.go.bookingdetails.view.common.DateView;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.util.ui.DrawableUtils;

@SuppressLint("ViewConstructor")
public class LargeTimelineStopView extends TimelineStopView {

    TextView placeView;
    TextView fullNameView;
    TextView durationView;
    TextView tagsView;

    LinearLayout transferHolder;
    TextView transferTag;
    TextView transferDuration;

    LinearLayout placeHolder2;
    TextView place2View;
    TextView fullName2View;
    TextView duration2View;

    DateView changeDateView;

    /**
     * bindViews must run before setFlights, because setFlights writes into the fields that
     * bindViews assigns. super(context) has already run TimelineStopView's initialize, which sets
     * the stringResources that setDurationText needs.
     */
    public LargeTimelineStopView(Context context, Flight previousFlight, Flight nextFlight) {
        super(context);
        bindViews();
        setFlights(previousFlight, nextFlight);
    }

    /**
     * Inflates into this view once, from the constructor, so the fields are non-null before any
     * binding.
     */
    private void bindViews() {
        // Passing this as the root attaches the inflated views to this LinearLayout and returns
        // it, so every findViewById below searches this view's new children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_detailed_stop_large, this);
        setOrientation(LinearLayout.VERTICAL);
        setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.booking_details_start_padding), 0, 0, 0);

        LinearLayout stopHolder = root.findViewById(R.id.leg_stop_holder);
        int textSecondaryColor = ContextCompat.getColor(getContext(), R.color.bpkTextSecondary);

        LinearLayout placeholder = root.findViewById(R.id.leg_stop_place_holder);
        placeView = root.findViewById(R.id.leg_stop_place);
        fullNameView = root.findViewById(R.id.leg_stop_full_name);
        durationView = root.findViewById(R.id.leg_stop_duration);
        // Both duration rows get the duration icon at their start, tinted with the secondary text
        // colour.
        applyDurationIcon(durationView, R.drawable.bpk_duration, textSecondaryColor);
        tagsView = root.findViewById(R.id.leg_stop_tags);

        transferHolder = root.findViewById(R.id.leg_stop_transfer_holder);
        transferTag = root.findViewById(R.id.leg_stop_transfer_tag);
        transferDuration = root.findViewById(R.id.leg_stop_transfer_duration);

        placeHolder2 = root.findViewById(R.id.leg_stop_place_holder2);
        place2View = root.findViewById(R.id.leg_stop_place2);
        fullName2View = root.findViewById(R.id.leg_stop_full_name2);
        duration2View = root.findViewById(R.id.leg_stop_duration2);
        applyDurationIcon(duration2View, R.drawable.bpk_duration, textSecondaryColor);

        changeDateView = root.findViewById(R.id.leg_stop_change_date);
    }

    private void applyDurationIcon(TextView durationView, int icon, int color) {
        DrawableUtils.INSTANCE.setVectorDrawableStart(getContext(), durationView, icon, R.dimen.default_inline_padding, color);
    }

    /**
     * flightTo is the flight arriving at the stop, which the constructor passes as previousFlight;
     * flightFrom is the one leaving it. With both set, the place is taken from flightTo's
     * destination, and with only flightFrom set, from its origin.
     */
    public void setFlights(Flight flightTo, Flight flightFrom) {
        setDestinationId(placeView, flightTo, flightFrom);
        setDestinationName(fullNameView, flightTo, flightFrom);

        // Without both flights there is no gap to measure, so only the place row is filled.
        if (flightTo == null || flightFrom == null) {
            return;
        }

        // An incomplete flight hides only the airport code; the full name stays visible.
        if (FlightConnectionUtils.isIncomplete(flightTo) || FlightConnectionUtils.isIncomplete(flightFrom)) {
            placeView.setVisibility(GONE);
        }
        setDurationText(durationView, flightTo, flightFrom);

        int red = LayoutUtils.getThemeColor(getContext(), R.attr.systemRed);

        // A stop counts as overnight when FlightConnectionUtils.isLongDuration says so for the
        // arrival and the next departure. Otherwise the tag and date views keep whatever
        // visibility they already had.
        if (isOvernightStop(flightTo.getArrivalDate(), flightFrom.getDepartureDate())) {
            tagsView.setVisibility(VISIBLE);
            tagsView.setText(getContext().getString(R.string.key_booking_overnightstop));
            // The tag gets a warning icon through the same helper, tinted with the theme's red
            // instead of the secondary colour.
            applyDurationIcon(tagsView, R.drawable.bpk_exclamation_circle, red);
            // The date shown is the leaving flight's departure date. With no date, the date view is
            // hidden rather than left stale.
            if (flightFrom.getDepartureDate() != null) {
                changeDateView.setDate(flightFrom.getDepartureDate());
                changeDateView.setVisibility(VISIBLE);
            } else {
                changeDateView.setVisibility(GONE);
            }
        }

        // On an airport change, passing null as the arriving flight makes the helpers use
        // flightFrom's origin, so the second row shows the airport the next flight leaves from.
        // The connection time moves into the transfer holder, and both per-place duration rows are
        // hidden so the time appears only once.
        if (FlightConnectionUtils.hasAirportChange(flightTo, flightFrom)) {
            setDestinationId(place2View, null, flightFrom);
            setDestinationName(fullName2View, null, flightFrom);

            transferTag.setVisibility(VISIBLE);
            transferTag.setText(getContext().getString(R.string.key_booking_airportchange));
            applyDurationIcon(transferTag, R.drawable.bpk_exclamation_circle, ContextCompat.getColor(getContext(), R.color.bpkTextSecondary));

            setDurationText(transferDuration, flightTo, flightFrom);

            transferHolder.setVisibility(VISIBLE);
            durationView.setVisibility(GONE);
            duration2View.setVisibility(GONE);

            placeHolder2.setVisibility(VISIBLE);
        }
    }
}

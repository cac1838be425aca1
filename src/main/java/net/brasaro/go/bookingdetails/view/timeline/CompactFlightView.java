/*
 * Shows one flight leg in compact form. The constructor inflates a small layout, then setFlight
 * writes the duration through the FlightLegView helper and loads the carrier logo into the image
 * view with Glide. getHolder returns the inner LinearLayout found in the inflated layout.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * Compact flight leg view holding the flight leg icon and duration
 */
@SuppressLint("ViewConstructor")
public class CompactFlightView extends FlightLegView {

    private LinearLayout holder;

    private ImageView carrierLogo;

    private GoBpkTextView durationView;

    public CompactFlightView(Context context, Flight flight) {
        super(context);
        // The views must be looked up before setFlight runs, because setFlight writes into
        // durationView and carrierLogo.
        initViews();
        setFlight(flight);
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.view_booking_v2_detailed_flight_small, this);
        holder = (LinearLayout) view.findViewById(R.id.leg_flight_holder);
        carrierLogo = (ImageView) view.findViewById(R.id.leg_flight_carrier);
        durationView = (GoBpkTextView) view.findViewById(R.id.leg_flight_duration);
    }

    public ViewGroup getHolder () {
        return holder;
    }

    public void setFlight(Flight flight) {
        setDurationText(durationView, flight);

        // Logo loading is skipped in the layout editor preview and when the flight has no carrier,
        // so the image view keeps the drawable it already has.
        if (!isInEditMode() && flight.getCarrier() != null) {

            // When the carrier has an alternative id, a favicon path is built from that id.
            // Otherwise the carrier's own image URL is used as is.
            String logoUrl = flight.getCarrier().getAlternativeId() != null ?
                    "https://logos.cdn.example/images/airlines/favicon/" + flight.getCarrier().getAlternativeId() + ".png" :
                    flight.getCarrier().getImageUrl();

            // If the load fails, Glide shows the multiple-airline drawable, tinted with the
            // secondary text color.
            com.bumptech.glide.Glide.with(getContext())
                    .load(logoUrl)
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .error(DrawableUtils.INSTANCE.getTintedDrawable(getContext(),
                                    R.drawable.bpk_airline__multiple,
                                    R.color.bpkTextSecondary)))
                    .into(carrierLogo);
        }
    }
}

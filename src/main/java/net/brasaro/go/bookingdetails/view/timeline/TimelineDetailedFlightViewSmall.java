/*
 * Builds the compact timeline row for one flight: the constructor injects dependencies, inflates
 * the small layout and then lets setFlight fill in the duration and load the carrier icon with
 * Glide. The icon address comes from the carrier's alternative id when there is one, otherwise
 * from the carrier's own image URL, and Glide shows ic_multiple_airlines on error. getHolder
 * exposes the inner holder group to callers.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.mortar.FragmentContextWrapper;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.sdk.flightssdk.model.Flight;

@SuppressLint("ViewConstructor")
public class TimelineDetailedFlightViewSmall extends TimelineDetailedFlightViewBase {

    LinearLayout holder;

    ImageView carrierSmall;
    GoTextView duration;

    public TimelineDetailedFlightViewSmall(Context context, Flight flight) {
        super(context);
        initViews();
        setFlight(flight);
    }

    public ViewGroup getHolder() {
        return holder;
    }

    public void setFlight(Flight flight) {

        setDurationText(duration, flight);
        // With no carrier the icon view is left as it is.
        if (flight.getCarrier() != null) {
            final String carrierImageUrl;
            if (flight.getCarrier().getAlternativeId() != null) {
                carrierImageUrl = "https://logos.carrier-cdn.example/images/airlines/apps-favicon-dark/" + flight.getCarrier().getAlternativeId() + ".png";
            } else {
                carrierImageUrl = flight.getCarrier().getImageUrl();
            }

            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.ic_multiple_airlines);
            Glide.with(getContext())
                    .load(carrierImageUrl)
                    .apply(requestOptions)
                    .into(carrierSmall);
        }

    }

    /**
     * The context must be a FragmentContextWrapper whose base context yields the
     * BookingDetailsActivity component, otherwise one of the casts throws.
     */
    private void initViews() {
        ((BookingDetailsActivity.BookingDetailsActivityComponent) DaggerService.getDaggerComponent(((FragmentContextWrapper) getContext()).getBaseContext())).inject(this);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this view as the parent, so the returned view is this.
        final View view = inflater.inflate(R.layout.view_booking_v2_detailed_flight_small, this);

        holder = view.findViewById(R.id.leg_flight_holder);

        carrierSmall = view.findViewById(R.id.leg_flight_carrier);
        duration = view.findViewById(R.id.leg_flight_duration);

    }
}

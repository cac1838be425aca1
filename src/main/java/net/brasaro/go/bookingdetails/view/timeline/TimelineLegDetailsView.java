/*
 * Builds the expanded timeline for one leg: a date view followed by alternating stop and flight
 * views, reusing children whose type already matches. setFlights calls obtainStopView and
 * obtainFlightView with a running child index. Each call either rebinds the child at that index or
 * creates a new view, removes the children from the next index on and appends the new one. Route
 * data arrives later through setRouteHappyData, which reaches every DetailedFlightView child and
 * relies on the key each one got in obtainFlightView.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingdetails.view.common.DateView;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.booking.di2.routehappy.RouteHappyResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;

/**
 * View holding the expanded leg details specified by a list of
 * flights, date, airlines and routehappy information
 */
public class TimelineLegDetailsView extends LinearLayout {
    DateView dateView;

    public TimelineLegDetailsView(Context context) {
        super(context);
        initViews();
    }

    public TimelineLegDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimelineLegDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_leg_details, this);

        setOrientation(LinearLayout.VERTICAL);

        // Only end padding is set, using the default inline padding. Start, top and bottom stay
        // zero.
        setPaddingRelative(0, 0, getResources().getDimensionPixelSize(R.dimen.default_inline_padding), 0);

        // dateView is kept in a field because setFlights may detach it through removeAllViews and
        // later add it back at index 0.
        dateView = (DateView) view.findViewById(R.id.departure_date);
    }

    private DetailedFlightView obtainFlightView(int pos, Flight flight, String legId) {

        // The component is cast to BookingDetailsDependencies, so the cast fails if this view's
        // component is of any other type.
        BookingDetailsDependencies bookingDetailsDependencies = (BookingDetailsDependencies) ComponentAccessorKt.fromView(this).getComponent();
        RouteHappyConverter converter = bookingDetailsDependencies.getIcaoIataConverter();

        // On reuse, the flight is rebound and the key refreshed. Otherwise a new view is built,
        // the children from pos + 1 on are removed and the new view is appended at the end.
        if (pos < getChildCount() && getChildAt(pos) instanceof DetailedFlightView) {
            DetailedFlightView flightView = (DetailedFlightView) getChildAt(pos);
            flightView.setFlight(flight);
            flightView.setRouteHappyKey(converter.itineraryKey(flight, legId));
            return flightView;
        }
        else {
            DetailedFlightView flightView = new DetailedFlightView(getContext(), flight);
            removeViewsFrom(pos + 1);
            flightView.setRouteHappyKey(converter.itineraryKey(flight, legId));
            addView(flightView);
            return flightView;
        }
    }

    private LargeTimelineStopView obtainStopView(int pos, Flight flight1, Flight flight2) {

        if (pos < getChildCount() && getChildAt(pos) instanceof LargeTimelineStopView) {
            LargeTimelineStopView stopView = (LargeTimelineStopView) getChildAt(pos);
            stopView.setFlights(flight1, flight2);
            return stopView;
        }
        else {
            LargeTimelineStopView stopView = new LargeTimelineStopView(getContext(), flight1, flight2);
            removeViewsFrom(pos + 1);
            addView(stopView);
            return stopView;
        }
    }

    private void removeViewsFrom(int pos) {
        // Removes from the end, so the children still to be removed keep valid indices. A pos at
        // or above the child count removes nothing.
        while (getChildCount() > pos) {
            removeViewAt(getChildCount() - 1);
        }
    }

    public void setRouteHappyData(Map<String, RouteHappyResources> itineraryResources) {

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DetailedFlightView) {
                ((DetailedFlightView) getChildAt(i)).setRouteHappy(itineraryResources);
            }
        }
    }

    public void setFlights(List<Flight> flights, int position, String legId) {
        // A null or empty list clears all children, the date view included. The next non-empty
        // call adds it back because its parent is then null.
        if (flights != null && flights.size() > 0) {

            if (dateView.getParent() == null) {
                addView(dateView, 0);
            }
            dateView.setDate(flights.get(0).getDepartureDate());
            dateView.setVisibility(VISIBLE);

            int leg = 0;
            int childIndex = 0;
            int flightCount = flights.size();

            // Worked example for two flights: stop(null, f1), flight f1, stop(f1, f2), flight f2,
            // stop(f2, null). childIndex ends at 5, so removeViewsFrom(6) keeps six children: the
            // date view and these five.
            obtainStopView(childIndex++, null, flights.get(0));
            for (; leg < flightCount; leg++) {
                // Flight and stop cards get the same tag built from position, e.g. position 2
                // gives tag_flight_large_view2.
                obtainFlightView(childIndex++, flights.get(leg), legId).findViewById(R.id.detailedFlightCard).setTag("tag_flight_large_view" + Integer.toString(position));
                if (leg < flightCount - 1) {
                    LinearLayout stop = obtainStopView(childIndex++, flights.get(leg), flights.get(leg + 1));
                    stop.findViewById(R.id.detailedStopCard).setTag("tag_flight_large_view" + Integer.toString(position));
                }
            }
            obtainStopView(childIndex++, flights.get(flightCount - 1), null);

            removeViewsFrom(childIndex + 1);
        }
        else {
            removeAllViews();
        }
    }
}

/*
 * A card for one flight leg. It inflates a header and an itinerary details view once, and bindLeg
 * pushes the leg into both. setDetailsMap forwards a map of extra resources to the details view.
 * The bound leg id is kept in a field and written into the saved instance state, so it comes back
 * when the view is recreated.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.di2.routehappy.RouteHappyResources;

public class TimelineLegView extends LinearLayout {

    TimelineLegHeaderView headerView;
    TimelineLegDetailsView detailsView;

    /**
     * Empty until bindLeg runs. A restore replaces it with the value saved under "leg_id", which
     * is null if the bundle has no such key.
     */
    private String legId = "";

    public TimelineLegView(Context context) {
        super(context);
        initialize();
    }

    public TimelineLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TimelineLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        inflateViews();
        // Android saves and restores view state only for views with an id. Without a generated id,
        // onSaveInstanceState would not be called and the leg id would be lost.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    private void inflateViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.card_booking_v2_details, this);
        setOrientation(LinearLayout.VERTICAL);

        final int padding = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        setPaddingRelative(0, padding, 0, padding);

        headerView = root.findViewById(R.id.details_header);
        detailsView = root.findViewById(R.id.details_itinerary);
    }

    public void setDetailsMap(Map<String, RouteHappyResources> map) {
        detailsView.setRouteHappyData(map);
    }

    /**
     * A null leg is ignored, so the previous content and leg id stay. currency and locale pass
     * through unchanged to the details view.
     */
    public void bindLeg(DetailedFlightLeg leg, int currency, String locale) {
        if (leg != null) {
            legId = leg.getId();
            headerView.bindLeg(leg);
            detailsView.setFlights(leg.getSegments(), currency, locale);
        }
    }

    public String getLegId() {
        return legId;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState;
        // A Bundle is the state written by onSaveInstanceState below. Any other Parcelable is
        // handed to the superclass as it is.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            legId = bundle.getString("leg_id");
            superState = bundle.getParcelable("superState");
        } else {
            superState = state;
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys "superState" and "leg_id" must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putString("leg_id", legId);
        return bundle;
    }
}

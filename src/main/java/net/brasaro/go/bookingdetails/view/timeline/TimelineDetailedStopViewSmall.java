/*
 * Shows one stopover in a booking timeline from the current and next flight of a leg slice. The
 * constructor inflates a small stop layout and looks up its text views, then fills them. The first
 * place line uses the full text form when GoodToKnowUtils reports missing information for the
 * current flight. The duration and the second place are touched only when both flights are
 * present, and the second place is visible only when the two flights use different airports.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.SystemServiceUtil;

@SuppressLint("ViewConstructor")
public class TimelineDetailedStopViewSmall extends TimelineDetailedStopViewBase {

    GoTextView place, place2, duration;
    LinearLayout holder;

    public TimelineDetailedStopViewSmall(Context context, Flight legSliceCurrentFlight, Flight legSliceNextFlight) {
        super(context);
        // initViews must run first because setFlights writes into the views it looks up; in the
        // other order those fields would still be null.
        initViews();
        setFlights(legSliceCurrentFlight, legSliceNextFlight);
    }

    public ViewGroup getHolder() {
        return holder;
    }

    public void setFlights(Flight legSliceCurrentFlight, Flight legSliceNextFlight) {
        if (GoodToKnowUtils.isMissingInformation(legSliceCurrentFlight)) {
            setPlaceFullText(place, legSliceCurrentFlight, null);
        } else {
            setPlaceText(place, legSliceCurrentFlight, null);
        }
        // If either flight is null, duration and place2 keep whatever the layout or an earlier
        // call left in them.
        if (legSliceCurrentFlight != null && legSliceNextFlight != null) {
            setDurationText(duration, legSliceCurrentFlight, legSliceNextFlight);
            if (GoodToKnowUtils.isDifferentAirports(legSliceCurrentFlight, legSliceNextFlight)) {
                setPlaceText(place2, null, legSliceNextFlight);
                // place2 is shown here and hidden again when new flights share the same airport.
                place2.setVisibility(VISIBLE);
            } else {
                place2.setVisibility(GONE);
            }
        }
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_detailed_stop_small, this);
        // localizationManager is not declared here, so it is a field of the base class, set before
        // any text is filled.
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        holder = (LinearLayout) rootView.findViewById(R.id.leg_stop_holder);
        place = (GoTextView) rootView.findViewById(R.id.leg_stop_place);
        place2 = (GoTextView) rootView.findViewById(R.id.leg_stop_place2);
        duration = (GoTextView) rootView.findViewById(R.id.leg_stop_duration);
    }
}

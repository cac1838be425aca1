/*
 * Builds the large stop card between two flights of a booking timeline: the constructor inflates
 * and binds the views, then setFlights fills them. The place code and name are always written.
 * Everything else needs both flights: the layover length, an overnight-stop tag with a date badge
 * and, when the flights use different airports, a second place block and an airport-change tag
 * that replace the plain duration lines.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.go.bookingdetails.view.common.DateView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.DrawableUtil;

@SuppressLint("ViewConstructor")
public class TimelineDetailedStopViewLarge extends TimelineDetailedStopViewBase {

    LinearLayout holder;

    LinearLayout placeHolder;
    GoTextView place;
    GoTextView placeFull;

    GoTextView duration;
    TextView tagHolder;

    LinearLayout transferHolder;
    GoTextView transferTag;
    GoTextView transferDuration;

    LinearLayout placeHolder2;
    GoTextView place2;
    GoTextView placeFull2;

    GoTextView duration2;

    DateView dateChange;

    /**
     * The layout is inflated here, once, before the first setFlights.
     */
    public TimelineDetailedStopViewLarge(Context context, Flight arrivingFlight, Flight departingFlight) {
        super(context);

        initViews();
        setFlights(arrivingFlight, departingFlight);
    }

    /**
     * Visibility only changes in one direction in each branch, so views that one call shows or
     * hides are not reset by a later call.
     */
    public void setFlights(Flight arrivingFlight, Flight departingFlight) {
        setPlaceText(place, arrivingFlight, departingFlight);
        setPlaceFullText(placeFull, arrivingFlight, departingFlight);
        if (arrivingFlight != null && departingFlight != null) {
            // When either flight is missing information the airport code is hidden, leaving only
            // the full name.
            if (GoodToKnowUtils.isMissingInformation(arrivingFlight) || GoodToKnowUtils.isMissingInformation(departingFlight)) {
                place.setVisibility(GONE);
            }
            setDurationText(duration, arrivingFlight, departingFlight);

            // The overnight tag's warning icon is tinted with this text_negative_tag color.
            @ColorInt int color = ContextCompat.getColor(getContext(), R.color.text_negative_tag);

            if (isOvernight(arrivingFlight.getArrivalDate(), departingFlight.getDepartureDate())) {
                tagHolder.setVisibility(VISIBLE);
                tagHolder.setText(localizationManager.getLocalizedString(R.string.booking_overnightstop));
                setDrawableStart(tagHolder, R.drawable.ic_warning_24dp, color);
                // The date badge shows the departing flight's departure date and is hidden if that
                // date is null.
                if (departingFlight.getDepartureDate() != null) {
                    dateChange.setDate(departingFlight.getDepartureDate());
                    dateChange.setVisibility(VISIBLE);
                } else {
                    dateChange.setVisibility(GONE);
                }
            }
            // For an airport change the second place block shows the departing flight's origin and
            // the transfer line carries the layover length. Both plain duration lines are hidden,
            // so the time appears only once.
            if (GoodToKnowUtils.isDifferentAirports(arrivingFlight, departingFlight)) {
                // Passing null as the arriving flight makes the helpers read the departing
                // flight's origin instead of the arriving flight's destination.
                setPlaceText(place2, null, departingFlight);
                setPlaceFullText(placeFull2, null, departingFlight);

                transferTag.setVisibility(VISIBLE);
                transferTag.setText(localizationManager.getLocalizedString(R.string.booking_airportchange));
                setDrawableStart(transferTag, R.drawable.ic_warning_24dp, 0);

                setDurationText(transferDuration, arrivingFlight, departingFlight);
                transferHolder.setVisibility(VISIBLE);

                duration.setVisibility(GONE);
                duration2.setVisibility(GONE);
                placeHolder2.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Inflates the layout into this view, stacks its content vertically with a start padding,
     * binds the child views and sets the duration icons once, so setFlights only has to change
     * text and visibility.
     */
    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.view_booking_v2_detailed_stop_large, this);

        setOrientation(LinearLayout.VERTICAL);
        setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.booking_details_start_padding), 0, 0, 0);

        holder = view.findViewById(R.id.leg_stop_holder);

        // Place info
        placeHolder = view.findViewById(R.id.leg_stop_place_holder);
        place = view.findViewById(R.id.leg_stop_place);
        placeFull = view.findViewById(R.id.leg_stop_full_name);
        duration = view.findViewById(R.id.leg_stop_duration);
        setDrawableStart(duration, R.drawable.ic_booking_details_flight_duration_light_24dp, 0x8a000000);

        tagHolder = view.findViewById(R.id.leg_stop_tags);

        // Airport changed info
        transferHolder = view.findViewById(R.id.leg_stop_transfer_holder);
        transferTag = view.findViewById(R.id.leg_stop_transfer_tag);
        transferDuration = view.findViewById(R.id.leg_stop_transfer_duration);

        placeHolder2 = view.findViewById(R.id.leg_stop_place_holder2);
        place2 = view.findViewById(R.id.leg_stop_place2);
        placeFull2 = view.findViewById(R.id.leg_stop_full_name2);
        duration2 = view.findViewById(R.id.leg_stop_duration2);
        setDrawableStart(duration2, R.drawable.ic_booking_details_flight_duration_light_24dp, 0x8a000000);

        dateChange = view.findViewById(R.id.leg_stop_change_date);

    }

    private void setDrawableStart(TextView view, int resId, int tintColor) {
        DrawableUtil.setVectorDrawableStart(getContext(), view, resId, R.dimen.default_inline_padding, tintColor);
    }

}

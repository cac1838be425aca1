/*
 * Shows a leg that has stops: departure and arrival times with a day offset, duration, stop count,
 * stop codes and a segment strip, plus a RouteHappy text line. The strip is set to loading at
 * construction and leaves that state once setLeg binds the segments. setLeg also makes the whole
 * holder report the leg number on tap. bindRouteHappy fills the RouteHappy text later and sets the
 * flag that the analytics context reports.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.utils.RouteHappyDataUtil;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.go.platform.flights.util.FlightsPluralUtil;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class BookingHeaderNonDirectLegView extends GoLinearLayout {
    GoTextView time;
    GoTextView duration;
    GoTextView stopsCount;
    GoTextView stops;
    BookingHeaderLegStripView strip;
    GoRelativeLayout holder;
    LocalizationManager localizationManager;

    /**
     * Starts false and is set true only in bindRouteHappy; nothing in this view clears it.
     */
    boolean hasRouteHappy;
    TextView routeHappyResources;
    CommaProvider commaProvider;

    public BookingHeaderNonDirectLegView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_summary_leg, this);
        // The localization and comma dependencies are fetched outside the layout editor only.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
            commaProvider = ((PlatformComponent) DaggerService.getDaggerComponent(this.getContext().getApplicationContext())).commaProvider();
        }
        holder = (GoRelativeLayout) findViewById(R.id.leg_holder);
        time = (GoTextView) findViewById(R.id.leg_time);
        duration = (GoTextView) findViewById(R.id.leg_duration);
        stopsCount = (GoTextView) findViewById(R.id.leg_stops_count);
        stops = (GoTextView) findViewById(R.id.leg_stops);
        strip = (BookingHeaderLegStripView) findViewById(R.id.leg_details_strip);
        strip.setTouchTarget(holder);
        // Loading until setLeg hands the strip its segments.
        strip.setIsLoading(true);
        routeHappyResources = (TextView) findViewById(R.id.timetableRouteHappyResources);

        setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextData) {
                // Read when the analytics context is filled, so it reports the state at event
                // time, as the text "true" or "false".
                contextData.put("hasRouteHappyData", String.valueOf(hasRouteHappy));
            }
        });
    }

    public void setLeg(final DetailedFlightLeg leg, final int legNum, final BookingHeaderItineraryView.LegClickListener clickListener) {
        // The text setters need localizationManager, which is absent in the editor; the strip is
        // still bound there.
        if (!isInEditMode()) {
            setTimeText(time, leg);
            setDurationText(duration, leg);
            setStopsCountText(stopsCount, leg);
            setStopsText(stops, leg);
        }
        strip.bindFlights(leg.getSegments(), legNum, clickListener);
        strip.setIsLoading(false);
        holder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onLegClick(legNum);
            }
        });
    }

    public void bindRouteHappy(Map<String, RouteHappySegment> routeHappySegments, String... segmentIds) {
        // Does nothing when there are no ids or the map is empty. Ids not found in a non-empty map
        // still set the flag.
        if (segmentIds.length > 0 && !routeHappySegments.isEmpty()) {
            hasRouteHappy = true;
            if (segmentIds.length > 1) {
                // Segments are listed in id order; an id missing from the map adds a null entry.
                List<RouteHappySegment> segments = new ArrayList<>();
                for (String segment : segmentIds) {
                    segments.add(routeHappySegments.get(segment));
                }
                routeHappyResources.setText(RouteHappyDataUtil.getMultilineLegViewString(segments, getContext()), TextView.BufferType.SPANNABLE);
            } else {
                // A single id is looked up directly and its resources are formatted.
                routeHappyResources.setText(RouteHappyDataUtil.getLegViewString(routeHappySegments.get(segmentIds[0]).getResources(), getContext()), TextView.BufferType.SPANNABLE);
            }
        }
    }

    private void setTimeText(TextView textView, DetailedFlightLeg leg) {
        if (leg != null) {

            Date departureTime = leg.getDepartureDate();
            Date arrivalTime = leg.getArrivalDate();

            textView.setText(this.localizationManager.getComplexString(R.string.common_separator,
                    new String[]{
                            localizationManager.getLocalizedTime(departureTime),
                            localizationManager.getLocalizedTime(arrivalTime)}));

            // Day offset between departure and arrival. For example, leaving at 23:00 and arriving
            // at 06:00 the next day gives 1; a difference of 0 adds nothing.
            int dateDifference = DateTimeUtils.getDaysDifferenceCached(departureTime, arrivalTime);
            if (dateDifference != 0) {
                // Adding days difference to time textview as superscript
                String nextDayText = String.format(localizationManager.getNativeLocale(), "%+d", dateDifference);
                GoTextUtil.addSuperScript(textView, nextDayText);
            }
        }
    }

    private void setDurationText(TextView textView, DetailedFlightLeg leg) {
        if (leg != null) {
            textView.setText(DateTimeFormatting.formatMinutes(localizationManager, leg.getDurationMinutes(), true));
        }
    }

    private void setStopsCountText(TextView textView, DetailedFlightLeg leg) {
        if (leg != null) {
            int numberOfStops = leg.getStopsCount();

            // Zero stops shows the localized "direct" string lowercased in the native locale;
            // otherwise the plural stops label is used.
            String stopsText = numberOfStops > 0
                    ? FlightsPluralUtil.getStopsLabel(localizationManager, numberOfStops)
                    : localizationManager.getLocalizedString(R.string.common_direct).toLowerCase(localizationManager.getNativeLocale());

            textView.setText(stopsText);
        }
    }

    private void setStopsText(TextView textView, DetailedFlightLeg leg) {
        StringBuilder labelBuilder = new StringBuilder();

        // The first flag puts the comma only between codes that are appended. Stops [A, null, B]
        // give A, comma, B, and an empty stop list gives empty text.
        boolean first = true;
        Place place;
        for (int i = 0; i < leg.getStops().size(); i++) {
            place = leg.getStops().get(i);
            if (place != null && place.getId() != null) {
                if (!first) {
                    labelBuilder.append(commaProvider.getCommaWithSpace());
                } else {
                    first = false;
                }
                labelBuilder.append(place.getId());
            }
        }
        textView.setText(labelBuilder);
    }
}

/*
 * Renders one flight leg of a booking header as a bordered card. The card shows the departure and
 * arrival times with a superscript day offset, the duration, the stop count and the stop place
 * ids, a strip of the leg's segments, and an optional row of amenity icons. Every constructor runs
 * init, which inflates the layout, reads formatting services from the core component and puts the
 * strip into a loading state. bind then fills the texts, passes the segments to the strip and ends
 * the loading state. showRouteHappy is called separately to fill the icon row, and it sets the
 * flag that the analytics context reports.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.booking.RouteHappyIds;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.go.formatting.TextSpans;
import net.brasaro.go.platform.flights.util.PassengerLabelUtil;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.util.datetime.DateUtils;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * Item view representing a flight leg
 */
@SuppressLint("NoDateUsage")
public class BookingHeaderLegView extends GoRelativeLayout {
    private StringResources stringResources;
    private DateTimeFormatter dateTimeFormatter;
    private GoBpkTextView legTimeView;
    private GoBpkTextView legDurationView;
    private GoBpkTextView stopsCountView;
    private GoBpkTextView stopsView;
    private BookingHeaderLegStripView legStripView;
    private CommaProvider commaProvider;
    private ResourceLocaleProvider localeProvider;
    private LinearLayoutCompat routeHappyContainer;
    /**
     * Reported to analytics as a string. Only showRouteHappy assigns it, and only to true; nothing
     * in this class sets it back to false.
     */
    private boolean hasRouteHappyData;

    private void init() {
        setBackgroundResource(R.drawable.card_border);

        inflate(getContext(), R.layout.view_summary_leg, this);

        // Services are looked up only outside the layout-editor preview. In preview these fields
        // stay null, which is why bind skips the text setters there.
        if (!isInEditMode()) {
            CoreComponent component = ComponentAccessorKt.fromView(this).getCoreComponent();

            localeProvider = component.getLocaleProvider();
            stringResources = component.getStringResources();
            commaProvider = component.getCommaProvider();
            dateTimeFormatter = component.getDateTimeFormatter();

            // The provider runs when analytics are collected, so it reports the flag's value at
            // that moment rather than its value at init.
            setAnalyticsContextProvider(
                    analyticsMap -> putAnalyticsContext(analyticsMap)
            );

        }
        legTimeView = findViewById(R.id.leg_time);
        legDurationView = findViewById(R.id.leg_duration);
        stopsCountView = findViewById(R.id.leg_stops_count);
        stopsView = findViewById(R.id.leg_stops);

        legStripView = findViewById(R.id.leg_details_strip);
        legStripView.setTouchTarget(this);
        // The strip stays in a loading state until bind supplies the segments and clears it.
        legStripView.setIsLoading(true);

        routeHappyContainer = findViewById(R.id.timetableRouteHappyResources);
    }

    private void putAnalyticsContext(Map analyticsMap) {
        analyticsMap.put("hasRouteHappyData", String.valueOf(hasRouteHappyData));
    }

    /**
     * The text comes from the leg's minutes through the shared duration formatter. A null leg
     * leaves the previous text in place.
     */
    private void setDurationText(final TextView durationView, final DetailedFlightLeg leg) {

        if (leg != null) {
            durationView.setText(DurationFormatter.formatDurationText(stringResources, leg.getDurationMinutes(), true));
        }
    }

    private void setStopsCountText(final TextView stopsCountView, DetailedFlightLeg leg) {
        if (leg != null) {
            int stops = leg.getStopsCount();
            // Any positive count uses the plural stop label. Zero or less shows the direct text,
            // lower-cased with the current locale's rules.
            String stopsText = stops > 0 ?
                    PassengerLabelUtil.stopsLabel(getContext(), stops) :
                    getContext().getString(R.string.key_common_direct).toLowerCase(localeProvider.getLocale());

            stopsCountView.setText(stopsText);
        }
    }

    /**
     * Skips null places and places without an id, and adds the localized comma only before the
     * second and later written ids. For stops A, null, B the result is A, comma, B, with no
     * leading or doubled separator.
     */
    private void setStopsText(TextView stopsView, DetailedFlightLeg leg) {
        StringBuilder sb = new StringBuilder();
        boolean alreadyWrittenOne = false;
        for (int i = 0; i < leg.getStops().size(); i++) {
            Place stopPlace = leg.getStops().get(i);

            if (stopPlace != null && stopPlace.getId() != null) {
                if (alreadyWrittenOne) {
                    sb.append(commaProvider.getComma());
                }

                sb.append(stopPlace.getId());
                alreadyWrittenOne = true;
            }
        }

        stopsView.setText(sb);
    }

    private void setTimeText(final TextView timeView, DetailedFlightLeg leg) {
        if (leg != null) {
            Date departureDate = leg.getDepartureDate();
            Date arrivalDate = leg.getArrivalDate();

            // The time range is set only when both dates exist; otherwise the view keeps its
            // earlier text.
            if (departureDate != null && arrivalDate != null) {
                String legTimeText = MessageFormat.format(getContext().getString(
                        R.string.common_separator),
                        dateTimeFormatter.formatDefault(departureDate),
                        dateTimeFormatter.formatDefault(arrivalDate));


                timeView.setText(legTimeText);
            }

            int days = DateUtils.daysBetween(departureDate, arrivalDate);
            if (days != 0) {
                // The %+d pattern always writes a sign, so an arrival one day later appends +1 and
                // one day earlier appends -1 as superscript. A same-day leg adds nothing.
                final String daysOffset = String.format(localeProvider.getLocale(), "%+d", days);
                TextSpans.appendSuperscript(timeView, daysOffset);
            }
        }
    }

    public BookingHeaderLegView(Context context) {
        super(context);
        init();
    }

    public BookingHeaderLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingHeaderLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Builds a 20dp square icon tinted with the secondary text colour; one is built for each
     * amenity shown in the container.
     */
    public ImageView createIconView(Context context, @DrawableRes int resourceId) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutUtils.dpToPx(20, context),
                LayoutUtils.dpToPx(20, context));

        imageView.setLayoutParams(layoutParams);
        imageView.setMaxHeight(16);
        imageView.setMaxWidth(16);
        imageView.setImageDrawable(
                DrawableUtils.getTintedDrawable(context, resourceId, R.color.bpkTextSecondary));

        return imageView;
    }

    public void showRouteHappy(@NonNull Map<String, RouteHappySegment> routeHappyPerLegDetails, @NonNull String... segmentHashes) {
        // With no hashes or an empty map nothing changes, so icons from an earlier call stay
        // visible.
        if (segmentHashes.length > 0 && !routeHappyPerLegDetails.isEmpty()) {
            hasRouteHappyData = true;
            // Show multiple segments
            if (segmentHashes.length > 1) {
                // For several segments, collects those found by hash and logs each missing key. It
                // then replaces the icons with the set chosen for the combined segments.
                List<RouteHappySegment> segments = new ArrayList<>();
                for (String hash : segmentHashes) {
                    RouteHappySegment segment = routeHappyPerLegDetails.get(hash);
                    if (segment != null) {
                        segments.add(segment);
                    } else {
                        Log.e("RouteHappy", "Could not find route happy segment for key: " + hash);
                    }
                }

                routeHappyContainer.removeAllViews();

                Iterable<Integer> selectedDrawableIds = RouteHappyIds.selectSegmentResourceIds(segments);

                for (Integer drawableId : selectedDrawableIds) {
                    routeHappyContainer.addView(createIconView(getContext(), drawableId));
                }
            } else {
                // Single leg
                RouteHappySegment routeHappySegment = routeHappyPerLegDetails.get(segmentHashes[0]);

                // The container is cleared only when the single segment is found, so an unknown
                // hash leaves the earlier icons in place.
                if (routeHappySegment != null) {
                    routeHappyContainer.removeAllViews();

                    Iterable<Integer> resourceIds = RouteHappyIds.selectResourceIds(routeHappySegment.getResources());
                    for (Integer drawableId : resourceIds) {
                        routeHappyContainer.addView(createIconView(getContext(), drawableId));
                    }

                }
            }
        }
    }

    /**
     * The leg must be non-null, since its segments are always read. Fills the text rows (skipped
     * in preview), hands the segments to the strip with the same index and listener, and ends the
     * loading state. Tapping the card reports legIndex to clickListener.
     */
    public void bind(DetailedFlightLeg leg, int legIndex, final BookingHeaderItineraryView.LegClickListener clickListener) {
        if (!isInEditMode()) {
            setTimeText(legTimeView, leg);
            setDurationText(legDurationView, leg);
            setStopsCountText(stopsCountView, leg);
            setStopsText(stopsView, leg);
        }

        legStripView.bindFlights(leg.getSegments(), legIndex, clickListener);
        legStripView.setIsLoading(false);

        setOnClickListener(view -> clickListener.onLegClick(legIndex));
    }
}

/*
 * Shows one flight leg as a row: airline logo, departure and arrival times, stop count, duration,
 * route with the agent name, and an optional date. Each constructor calls init, which inflates the
 * layout, looks up the child views, fetches the localization manager and resolves the three stop
 * colours. bindData then hands each input to one private binder, and each binder writes its own
 * child views. A view can be bound again, because every binder overwrites what it set before.
 */
package net.brasaro.go.platform.flights.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class ItineraryLegView extends RelativeLayout {

    private LocalizationManager localizationManager;

    private ImageView agencyLogo;

    private TextView durationText;
    private TextView routeText;
    private TextView timeText;
    private TextView stopsText;
    private TextView dayText;
    private TextView dotText;


    /**
     * These are resolved once in init. bindStops picks one of them by comparing the stop count
     * with the limit it is given.
     */
    private int goodChoiceByStopsTextColor;
    private int moderateChoiceByStopsTextColor;
    private int badChoiceByStopsTextColor;

    public ItineraryLegView(Context context) {
        super(context);
        init();
    }

    public ItineraryLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItineraryLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * goodChoiceNumberOfLegs is passed to bindStops as the highest stop count still coloured as
     * good. isReturnLeg reverses the route and moves the agent name in front of it.
     */
    public void bindData(Place origin,
                         Place destination,
                         Date departureTime,
                         Date arrivalTime,
                         int stops,
                         int goodChoiceNumberOfLegs,
                         String logoUrl,
                         int totalDurationOfLegInMins,
                         String agentName,
                         boolean isDayRequired,
                         boolean isReturnLeg
    ) {
        bindLogo(logoUrl);
        bindTime(departureTime, arrivalTime);
        bindStops(stops, goodChoiceNumberOfLegs);
        bindDuration(totalDurationOfLegInMins);
        bindRoute(origin, destination, agentName, isReturnLeg);
        bindDay(departureTime, isDayRequired);
        // findViewById gives null when the inflated layout has no view with the dot id, so the
        // separator is only set when that view exists.
        if (dotText != null) {
            dotText.setText(" \u2022 ");
        }
    }

    private void bindDay(Date time, boolean showDay) {
        // Visibility is set on every bind, so a view bound again with showDay false hides a date
        // it showed before.
        dayText.setVisibility(showDay ? View.VISIBLE : View.GONE);
        if (showDay) {
            dayText.setText(localizationManager.getLocalizedDate(time, R.string.common_datepattern_month_text_day));
        }
    }

    private void bindLogo(String logoUrl) {
        // A null URL loads the bundled multiple-airlines drawable instead of a remote logo.
        if (logoUrl == null) {
            Glide.with(getContext()).load(R.drawable.ic_multiple_airlines).into(agencyLogo);
        } else {
            Glide.with(getContext()).load(logoUrl).into(agencyLogo);
        }
    }

    private void bindTime(Date start, Date end) {
        // This is the day offset shown as a superscript. "%+d" always prints a sign, so an offset
        // of 1 becomes "+1" and -1 becomes "-1".
        int days = DateTimeUtils.getDaysDifferenceCached(start, end);
        String startString = localizationManager.getLocalizedTime(start);
        String endString = localizationManager.getLocalizedTime(end);
        String combined = localizationManager.getComplexString(R.string.common_separator, startString, endString);
        timeText.setText(combined);
        // A zero offset adds no superscript, so same-day legs show only the two times.
        if (days != 0) {
            GoTextUtil.addSuperScript(timeText, String.format(localizationManager.getNativeLocale(), "%+d", days));
        }
    }

    private void bindStops(int stops, int stopsLimit) {
        stopsText.setText(localizationManager.getLocalizedString(getStopsResId(stops), stops));
        // With a limit of 1, 0 or 1 stops gives the good colour, 2 gives the moderate colour, and
        // 3 or more gives the bad colour.
        final int color = stops <= stopsLimit ? goodChoiceByStopsTextColor : (stops == stopsLimit + 1 ? moderateChoiceByStopsTextColor : badChoiceByStopsTextColor);
        stopsText.setTextColor(color);
    }


    private void bindDuration(int totalDurationOfLegInMins) {
        durationText.setText(DateTimeFormatting.formatMinutes(localizationManager, totalDurationOfLegInMins, true));
    }

    @SuppressLint("SetTextI18n")
    private void bindRoute(Place origin, Place destination, String agentName, boolean isReturnLeg) {
        String routeString;
        // A return leg lists destination before origin. For origin A and destination B it becomes
        // "B", separator, "A".
        if (isReturnLeg) {
            routeString = localizationManager.getComplexString(R.string.common_separator, destination.getId(), origin.getId());
        } else {
            routeString = localizationManager.getComplexString(R.string.common_separator, origin.getId(), destination.getId());
        }
        // On a return leg the agent name comes before the route; on an outbound leg it comes
        // after.
        routeText.setText(localizationManager.getComplexString(R.string.common_comma_separator, isReturnLeg ? agentName : routeString, isReturnLeg ? routeString : agentName));
    }

    private void init() {
        // This must be set before any bind call, because every binder reads it.
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With this view as the root, the inflated children are attached directly to this view, so
        // the lookups below search this view.
        View view = inflater.inflate(R.layout.view_itinerary_leg, this);
        agencyLogo = (ImageView) view.findViewById(R.id.agencyLogo);
        durationText = (TextView) view.findViewById(R.id.duration);
        routeText = (TextView) view.findViewById(R.id.route);
        timeText = (TextView) view.findViewById(R.id.time);
        stopsText = (TextView) view.findViewById(R.id.stops);
        dayText = (TextView) view.findViewById(R.id.date);
        dotText = (TextView) view.findViewById(R.id.dot);
        goodChoiceByStopsTextColor = ContextCompat.getColor(getContext(), R.color.text_positive_tag);
        moderateChoiceByStopsTextColor = ContextCompat.getColor(getContext(), R.color.gray_secondary);
        badChoiceByStopsTextColor = ContextCompat.getColor(getContext(), R.color.text_negative_tag);
        // The plane icon is set as a relative start drawable, so it sits on the leading side of
        // the date in both layout directions.
        dayText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(getContext(), R.drawable.ic_plane_right_black_18dp), null, null, null);
    }

    /**
     * Counts 1 to 4 each have their own string and anything above 4 uses the 5-plus string.
     * Negative counts also fall to the default.
     */
    private int getStopsResId(int stops) {
        switch (stops) {
            case 0:
                return R.string.common_direct;
            case 1:
                return R.string.common_stops_1;
            case 2:
                return R.string.common_stops_2;
            case 3:
                return R.string.common_stops_3;
            case 4:
                return R.string.common_stops_4;
            default:
                return R.string.common_stops_5plus;
        }
    }
}

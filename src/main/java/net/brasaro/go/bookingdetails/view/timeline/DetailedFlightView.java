/*
 * Shows one flight leg in full: carrier logo, flight number, duration, operated-by note, departure
 * and arrival dates, an overnight tag, a date-change marker and optional perk rows inside
 * holderLayout. setFlight fills the text fields at once and then loads the logo with Glide. When
 * that load finishes or fails, applyCarrierLogo recolors the view through applyColorScheme, and on
 * success the colors come from the logo bitmap. Perk rows come from setRouteHappy, which looks up
 * the map with the key given earlier by setRouteHappyKey, so the key must be set first.
 * colorScheme and accentColor are shared state: rows inflated later take the current accentColor,
 * and applyColorScheme recolors rows already present.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.view.common.DateView;
import net.brasaro.go.booking.di2.routehappy.RouteHappyResources;
import net.brasaro.go.platform.flights.util.color.ContrastColors;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * Detailed flight leg representation view containing carrier logo, flight number,
 * and departure and arrival information.
 */
@SuppressLint("ViewConstructor")
public class DetailedFlightView extends FlightLegView {

    private static final String TAG_ROUTEHAPPY = "TimelineDetailedFlight";
    /**
     * These tags are set on the rows added to holderLayout. applyColorScheme and findTaggedViews
     * find rows by these values, so each inflated row must carry one.
     */
    private static final String ROUTE_HAPPY_DIVIDER_TAG = "route_happy_divider_tag";
    private static final String ROUTE_HAPPY_POSITIVE_TAG = "route_happy_positive_tag";
    private static final String ROUTE_HAPPY_OTHER_TAG = "route_happy_other_tag";

    ImageView carrierLogo;

    TextView flightNumberView;

    TextView durationView;

    TextView operatingCarrierView;

    TextView departureDateView;

    TextView arrivalDateView;

    DateView changeDateView;

    TextView tagsView;

    LinearLayout holderLayout;

    /**
     * This is the default scheme until a logo load ends. accentColor is initialized from it, which
     * works only because colorScheme is declared first.
     */
    ContrastColors colorScheme = new ContrastColors(Color.WHITE, Color.BLACK);
    int accentColor = colorScheme.getSecondaryColor();
    /**
     * This is the key into the itinerary map read by setRouteHappy. It stays null until
     * setRouteHappyKey is called.
     */
    String routeHappyKey;

    public DetailedFlightView(Context context, Flight flight) {
        super(context);
        initViews();
        setFlight(flight);
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        // Inflating with this view as root attaches the layout's content here, and the returned
        // view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_detailed_flight_large, this);
        LinearLayout flightLayout = (LinearLayout) view.findViewById(R.id.leg_flight);
        tagsView = (TextView) view.findViewById(R.id.leg_flight_tags);
        holderLayout = (LinearLayout) view.findViewById(R.id.leg_flight_holder);
        LinearLayout headerRowLayout = (LinearLayout) view.findViewById(R.id.leg_flight_header_row);
        carrierLogo = (ImageView) view.findViewById(R.id.leg_flight_carrier);
        flightNumberView = (TextView) view.findViewById(R.id.leg_flight_number);
        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.leg_flight_info);
        durationView = (TextView) view.findViewById(R.id.leg_flight_duration);
        operatingCarrierView = (TextView) view.findViewById(R.id.leg_flight_operating_carrier);
        RelativeLayout decorationLayout = (RelativeLayout) view.findViewById(R.id.leg_flight_decoration);
        departureDateView = (TextView) view.findViewById(R.id.leg_flight_departure_date);
        arrivalDateView = (TextView) view.findViewById(R.id.leg_flight_arrival_date);
        changeDateView = (DateView) view.findViewById(R.id.leg_flight_change_date);
    }

    /**
     * Called from the Glide callbacks once the logo request ends. It applies the given scheme
     * first, so the overnight tag below picks up the new secondary color. It then sets the logo
     * when a drawable is given and shows the tag when isOvernight, the value captured in
     * setFlight, is true.
     */
    private void applyCarrierLogo (ImageView carrierLogo, ContrastColors dynamicColors, Drawable drawable, boolean isOvernight) {
        applyColorScheme(dynamicColors);

        if (drawable != null) {
            carrierLogo.setImageDrawable(drawable);
            carrierLogo.invalidate();
        }

        if (isOvernight) {
            tagsView.setVisibility(VISIBLE);
            tagsView.setText(getContext().getString(R.string.key_booking_overnightflight));
            applyIcon(tagsView, R.drawable.bpk_exclamation_circle, colorScheme.getSecondaryColor());
        }
    }

    /**
     * Places a vector drawable at the start of the text, tinted with color and padded by the
     * default inline padding.
     */
    private void applyIcon(TextView view, int drawableId, int color) {
        DrawableUtils.INSTANCE.setVectorDrawableStart(
                getContext(),
                view,
                drawableId,
                R.dimen.default_inline_padding,
                color);
    }

    /**
     * Stores the scheme and recolors everything that depends on it. The holder background takes
     * the primary color. The texts and the duration icon take the secondary color, which also
     * becomes accentColor for perk rows.
     */
    public void applyColorScheme (ContrastColors colorScheme) {
        this.colorScheme = colorScheme;
        holderLayout.setBackgroundColor(colorScheme.getPrimaryColor());
        flightNumberView.setTextColor(colorScheme.getSecondaryColor());
        durationView.setTextColor(colorScheme.getSecondaryColor());
        operatingCarrierView.setTextColor(colorScheme.getSecondaryColor());
        tagsView.setTextColor(colorScheme.getSecondaryColor());

        applyIcon(durationView, R.drawable.bpk_duration, colorScheme.getSecondaryColor());

        accentColor = colorScheme.getSecondaryColor();

        // Perk rows already added were tinted with the accentColor in effect when they were
        // inflated, so they are recolored here. Tagged TextViews get the new text color and a
        // retinted first compound drawable. Other tagged views, such as the divider, get the color
        // as their background.
        for (int i = 0; i < holderLayout.getChildCount(); i++) {
            View child = holderLayout.getChildAt(i);
            // The cast requires every tag on a holder child to be a String or null; any other tag
            // type throws ClassCastException.
            String tag = (String) child.getTag();
            if (ROUTE_HAPPY_DIVIDER_TAG.equals(tag) || ROUTE_HAPPY_POSITIVE_TAG.equals(tag) ||
                    ROUTE_HAPPY_OTHER_TAG.equals(tag)) {

                if (child instanceof TextView) {

                    TextView textView = (TextView) child;
                    textView.setTextColor(accentColor);

                    // Index 0 of getCompoundDrawables is the left drawable. Only that one is
                    // retinted and reset with its intrinsic bounds.
                    Drawable drawable = textView.getCompoundDrawables()[0];
                    if (drawable != null) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.INSTANCE.tintDrawable(drawable, accentColor), null, null, null);
                    }
                }
                else {
                    child.setBackgroundColor(accentColor);
                }
            }
        }
    }

    public void setFlight(Flight flight) {

        // Through setDateText, a null date becomes empty text.
        setDateText(departureDateView, flight.getDepartureDate());
        setDateText(arrivalDateView, flight.getArrivalDate());
        // The label is the display code followed by the flight number, e.g. code XY and number 123
        // give XY123. A missing carrier or display code leaves just the number.
        setTextIfNotNull(flightNumberView, (flight.getCarrier() != null && flight.getCarrier().getDisplayCode() != null ? flight.getCarrier().getDisplayCode() : "") + flight.getFlightNumber());
        setDurationText(durationView, flight);

        // The result is copied into a final local so the Glide callbacks can still read it after
        // setFlight returns.
        boolean isOvernight = false;
        if (isOvernight(flight)) {
            // For an overnight flight, the date-change marker shows the arrival date, or is hidden
            // when there is none. For other flights its visibility is left unchanged.
            if (flight.getArrivalDate() != null) {
                changeDateView.setDate(flight.getArrivalDate());
                changeDateView.setVisibility(VISIBLE);
            } else {
                changeDateView.setVisibility(GONE);
            }
            isOvernight = true;
        }
        final boolean isOvernightFinal = isOvernight;

        DetailedCarrier carrier = flight.getCarrier();
        // Without a carrier or alternative id, the operated-by line and the logo are left
        // untouched. No scheme is applied for this flight and the overnight tag is not shown.
        if (carrier != null && carrier.getAlternativeId() != null) {

            DetailedCarrier operatingCarrier = flight.getOperatingCarrier();
            // The operated-by line shows only when the operating carrier has a non-empty id that
            // differs from the carrier's id. A matching or empty id hides it.
            if (operatingCarrier != null && !operatingCarrier.getId().isEmpty() && !carrier.getId().equals(operatingCarrier.getId())) {
                operatingCarrierView.setVisibility(VISIBLE);
                operatingCarrierView.setText(getContext().getString(R.string.key_common_operatedby, operatingCarrier.getName()));
            }
            else {
                operatingCarrierView.setVisibility(GONE);
            }

            String logoUrl = "https://logos.cdn.example/images/airlines/apps/" + carrier.getAlternativeId() + ".png";

            // A custom DrawableImageViewTarget lets the view react to both outcomes of the load,
            // success and failure.
            com.bumptech.glide.Glide.with(getContext())
                    .load(logoUrl).apply(new com.bumptech.glide.request.RequestOptions().error(R.drawable.bpk_airline__multiple))
                    .into(new com.bumptech.glide.request.target.DrawableImageViewTarget(carrierLogo) {
                @Override
                public void onLoadFailed(Drawable placeholder) {
                    // On failure, the current scheme is applied again with the error drawable
                    // Glide supplies, so the overnight tag still appears.
                    applyCarrierLogo(carrierLogo, colorScheme, placeholder, isOvernightFinal);
                }

                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                    // The cast requires Glide to deliver a BitmapDrawable; any other drawable type
                    // throws ClassCastException here.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // The colors are built from the logo bitmap, with a white and black scheme
                    // passed as the second argument, and then applied to the whole view.
                    ContrastColors dynamicColors = new ContrastColors(bitmap, new ContrastColors(Color.WHITE, Color.BLACK));
                    applyCarrierLogo(carrierLogo, dynamicColors, resource, isOvernightFinal);
                }
            });
        }
    }

    /**
     * Null resources, e.g. no map entry for routeHappyKey, add nothing. Outbound resources become
     * positive-tagged rows and inbound ones become other-tagged rows.
     */
    private void addRouteHappyTags(RouteHappyResources resources) {

        if (resources == null) {
            return;
        }
        // Turning off child clipping lets the inflated rows draw outside the holder's bounds.
        holderLayout.setClipChildren(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        addRouteHappyResources(inflater, resources.getOutboundResources(), ROUTE_HAPPY_POSITIVE_TAG);
        addRouteHappyResources(inflater, resources.getInboundResources(), ROUTE_HAPPY_OTHER_TAG);
    }

    /**
     * Appends rows for one resource list under one tag. An empty list only logs and returns. A
     * divider is inflated first only when no row with this tag exists yet, so a second call with
     * the same tag adds no second divider.
     */
    private void addRouteHappyResources(LayoutInflater inflater, List<RouteHappyResource> resources, String tag) {

        if (resources.isEmpty()) {
            Log.d(TAG_ROUTEHAPPY, "No " + tag + " perks to add");
            return;
        }
        List<TextView> tagViews = findTaggedViews(tag);
        if (tagViews.isEmpty()) {
            View divider = inflater.inflate(R.layout.view_routehappy_resource_divider, holderLayout, false);
            divider.setTag(ROUTE_HAPPY_DIVIDER_TAG);
            divider.setBackgroundColor(accentColor);
            holderLayout.addView(divider);
        }

        for (RouteHappyResource resource : resources) {
            // A resource whose text already appears in a row found for this tag is skipped, so
            // repeating a call does not duplicate those rows.
            if (!isTextAbsent(tagViews, resource.getText())) {
                continue; // Text is already present
            }

            // The row is inflated with holderLayout as parent for its layout params but is not
            // attached, so the tag and content are set before addView.
            View resourceView = inflater.inflate(R.layout.view_routehappy_resource_text, holderLayout, false);
            resourceView.setTag(tag);

            bindRouteHappyResource(resourceView, resource);

            holderLayout.addView(resourceView);
        }
    }

    /**
     * Scans the list in order, comparing each view's text with equals against the given String. An
     * empty list returns true.
     */
    private boolean isTextAbsent(List<TextView> textViews, String text) {
        for (int i = 0; i < textViews.size(); i++) {
            if (textViews.get(i).getText().equals(text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param tag Tag used to filter TextViews
     * @return List of TextViews holding the route happy information filtered by the tag
     * specified
     */
    private List<TextView> findTaggedViews(String tag) {
        // Walks holderLayout's children in order and collects those whose tag equals the given
        // tag. Once at least one match is found, the next divider ends the scan, so only the first
        // run of matching rows is returned. A divider seen before any match is passed over.
        // Matches are cast to TextView.
        List<TextView> tagViews = new ArrayList<>();
        for (int i = 0; i < holderLayout.getChildCount(); i++) {
            View view = holderLayout.getChildAt(i);
            if (view != null && view.getTag() != null) {
                if (view.getTag().equals(ROUTE_HAPPY_DIVIDER_TAG) && !tagViews.isEmpty()) {
                    return tagViews;
                }

                if (view.getTag().equals(tag)) {
                    tagViews.add((TextView) view);
                }
            }
        }
        return tagViews;
    }

    private void bindRouteHappyResource(View resourceView, RouteHappyResource resource) {
        TextView textView;
        // The row layout may be a bare TextView, or a group whose last child is the TextView.
        if (resourceView instanceof TextView) {
            textView = (TextView) resourceView;
        }
        else {
            ViewGroup resourcesGroup = (ViewGroup) resourceView;
            textView = (TextView) resourcesGroup.getChildAt(resourcesGroup.getChildCount() - 1);
        }

        // Color and icon use the current accentColor. applyColorScheme recolors this row if the
        // scheme changes later.
        textView.setTextColor(accentColor);
        textView.setText(resource.getText());
        applyIcon(textView, resource.getIconResId(), accentColor);
    }

    public void setRouteHappy(Map<String, RouteHappyResources> itineraryResources) {
        // An absent key gives null, which addRouteHappyTags ignores.
        addRouteHappyTags(itineraryResources.get(routeHappyKey));
    }

    public void setRouteHappyKey(String routeHappyKey) {
        this.routeHappyKey = routeHappyKey;
    }
}

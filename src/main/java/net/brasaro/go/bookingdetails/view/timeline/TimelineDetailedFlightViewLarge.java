/*
 * Builds the large timeline card for one flight segment: the constructor inflates the layout,
 * binds its views and then fills them from the Flight. Times, flight number and duration are set
 * at once, while Glide fetches the carrier logo; when the logo arrives or fails, a color scheme
 * recolors the card and the overnight tag is shown. Route Happy amenity rows are appended to the
 * holder later, through setRouteHappyKey followed by setRouteHappy. Dividers carry the tag
 * "route_happy" so that applyColorScheme can find and recolor the tagged direct children of the
 * holder.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.fragment.TimelineFragment;
import net.brasaro.go.bookingdetails.model.timeline.TimeLineRouteHappyViewModel;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.view.common.DateView;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.util.colorscheme.BookingColorScheme;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.DrawableUtil;

@SuppressLint("ViewConstructor")
public class TimelineDetailedFlightViewLarge extends TimelineDetailedFlightViewBase {

    LinearLayout root;
    LinearLayout holder;
    TextView tagHolder;

    LinearLayout row1;
    ImageView carrierLarge;
    GoTextView flightNumber;

    LinearLayout flightInfo;
    GoTextView duration;
    GoTextView operatingCarrier;

    RelativeLayout decoration;

    GoTextView departureDate;
    GoTextView arrivalDate;

    DateView dateChange;

    /**
     * Default scheme used before any logo has loaded; it is declared before iconColor because
     * iconColor's initializer reads it.
     */
    BookingColorScheme colorScheme = new BookingColorScheme(Color.WHITE, Color.BLACK);
    int iconColor = colorScheme.getForegroundColor();
    /**
     * Key used to look up this segment in the map given to setRouteHappy, so it has to be set
     * before that call.
     */
    String routeHappyKey;

    public TimelineDetailedFlightViewLarge(Context context, Flight flight) {
        super(context);
        initViews();
        setFlight(flight);
    }

    /**
     * Stores the scheme so that the overnight tag icon added later uses its foreground color, then
     * recolors the fixed views and the tagged children of the holder.
     */
    public void applyColorScheme(BookingColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        holder.setBackgroundColor(colorScheme.getBackgroundColor());
        flightNumber.setTextColor(colorScheme.getForegroundColor());
        duration.setTextColor(colorScheme.getForegroundColor());
        operatingCarrier.setTextColor(colorScheme.getForegroundColor());
        tagHolder.setTextColor(colorScheme.getForegroundColor());
        setDrawableStart(duration, R.drawable.ic_booking_details_flight_duration_light_24dp, colorScheme.getForegroundColor());

        // iconColor is updated as well, so Route Happy rows added after this call get the same
        // color.
        iconColor = colorScheme.getForegroundColor();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View v = holder.getChildAt(i);
            // A tagged TextView is an amenity row and has its start drawable retinted; any other
            // tagged view is a divider and gets the color as its background.
            if ("route_happy".equals(v.getTag())) {
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setTextColor(iconColor);
                    Drawable drawable = tv.getCompoundDrawables()[0];
                    if (drawable != null) {
                        tv.setCompoundDrawablesWithIntrinsicBounds(DrawableUtil.getTintedDrawable(drawable, iconColor),
                                null, null, null);
                    }
                } else {
                    v.setBackgroundColor(iconColor);
                }
            }
        }
    }

    public void setFlight(Flight flight) {
        setTime(departureDate, flight.getDepartureDate());
        setTime(arrivalDate, flight.getArrivalDate());
        // The label is the carrier display code, or nothing when the carrier or its code is null,
        // followed by the flight number; for example, code XY and number 123 give XY123.
        String flightNumberString = (flight.getCarrier() != null && flight.getCarrier().getDisplayCode() != null ? flight.getCarrier().getDisplayCode() : "") + flight.getFlightNumber();
        setFlightNumber(flightNumber, flightNumberString);
        setDurationText(duration, flight);
        boolean isOverNight = false;
        // For an overnight flight the date badge shows the arrival date, while the overnight tag
        // itself is only shown later, in applyColorSchemeFromImage.
        if (isOvernight(flight)) {
            if (flight.getArrivalDate() != null) {
                dateChange.setDate(flight.getArrivalDate());
                dateChange.setVisibility(VISIBLE);
            } else {
                dateChange.setVisibility(GONE);
            }
            isOverNight = true;
        }
        DetailedCarrier carrier = flight.getCarrier();
        // Without a carrier or an alternative id, neither the operated-by line nor the logo is
        // touched, no scheme is applied and the overnight tag is never shown.
        if (carrier != null && carrier.getAlternativeId() != null) {
            DetailedCarrier opCarrier = flight.getOperatingCarrier();
            // The operated-by line appears only when the operating carrier has a non-empty id that
            // differs from the marketing carrier's id.
            if (opCarrier != null && !opCarrier.getId().isEmpty() && !carrier.getId().equals(opCarrier.getId())) {
                operatingCarrier.setVisibility(VISIBLE);
                operatingCarrier.setText(localizationManager.getLocalizedString(R.string.common_operatedby,
                        new String[]{opCarrier.getName()}));
            } else {
                operatingCarrier.setVisibility(GONE);
            }

            String carrierLogoUrl = "https://logos.carrier-cdn.example/images/airlines/apps/" + carrier.getAlternativeId() + ".png";
            // Copied into a final local so that the anonymous Glide target can read it.
            final boolean finalIsOverNight = isOverNight;
            // If the download fails, Glide passes the ic_multiple_airlines drawable to
            // onLoadFailed.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.ic_multiple_airlines);
            Glide.with(getContext())
                    .load(carrierLogoUrl)
                    .apply(requestOptions)
                    .into(new DrawableImageViewTarget(carrierLarge) {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            // The loaded drawable is cast to a BitmapDrawable and a scheme is
                            // derived from its bitmap, with the white/black scheme as the
                            // fallback; view here is the target's ImageView, carrierLarge.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            BookingColorScheme colorScheme = new BookingColorScheme(bitmap, new BookingColorScheme(Color.WHITE, Color.BLACK));
                            applyColorSchemeFromImage(view, colorScheme, bitmap, finalIsOverNight);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On failure the error drawable supplies the bitmap, and the scheme
                            // already stored in the field is applied again instead of one derived
                            // from the image.
                            Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                            TimelineDetailedFlightViewLarge.this.applyColorSchemeFromImage(view, colorScheme, bitmap, finalIsOverNight);
                        }
                    });
        }
    }

    public void setRouteHappyKey(String routeHappyKey) {
        this.routeHappyKey = routeHappyKey;
    }

    /**
     * A null map does nothing, and a missing key gives a null segment, which addResourcesViews
     * ignores. Views are appended rather than replaced, so each call adds another set to the
     * holder.
     */
    public void setRouteHappy(Map<String, TimeLineRouteHappyViewModel> routeHappy) {
        if (routeHappy != null) {
            TimeLineRouteHappyViewModel happySegment = routeHappy.get(routeHappyKey);
            addResourcesViews(happySegment, holder);
        }
    }

    /**
     * Runs from the Glide callback: it recolors the card, puts the bitmap in the carrier ImageView
     * and, for an overnight flight, shows the overnight tag with a warning icon in the stored
     * scheme's foreground color.
     */
    private void applyColorSchemeFromImage(ImageView view, BookingColorScheme colorScheme, Bitmap bitmap, boolean isOverNight) {
        applyColorScheme(colorScheme);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            view.invalidate();
        }
        if (isOverNight) {
            tagHolder.setVisibility(VISIBLE);
            tagHolder.setText(localizationManager.getLocalizedString(R.string.booking_overnightflight));
            setDrawableStart(tagHolder, R.drawable.ic_warning_24dp, this.colorScheme.getForegroundColor());
        }
    }

    /**
     * Injection goes through the TimelineFragment component, so the component returned for this
     * context must be of that type or the cast throws.
     */
    private void initViews() {
        ((TimelineFragment.TimelineFragmentComponent) DaggerService.getDaggerComponent(getContext())).inject(this);

        setOrientation(LinearLayout.HORIZONTAL);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with this view as the parent, so the content is attached here and the returned
        // view is this.
        final View view = inflater.inflate(R.layout.view_booking_v2_detailed_flight_large, this);

        root = view.findViewById(R.id.leg_flight);
        tagHolder = view.findViewById(R.id.leg_flight_tags);
        holder = view.findViewById(R.id.leg_flight_holder);

        row1 = view.findViewById(R.id.leg_flight_header_row);
        carrierLarge = view.findViewById(R.id.leg_flight_carrier);
        flightNumber = view.findViewById(R.id.leg_flight_number);

        flightInfo = view.findViewById(R.id.leg_flight_info);
        duration = view.findViewById(R.id.leg_flight_duration);
        operatingCarrier = view.findViewById(R.id.leg_flight_operating_carrier);

        decoration = view.findViewById(R.id.leg_flight_decoration);

        departureDate = view.findViewById(R.id.leg_flight_departure_date);
        arrivalDate = view.findViewById(R.id.leg_flight_arrival_date);

        dateChange = view.findViewById(R.id.leg_flight_change_date);

    }

    /**
     * For the positive group it adds one divider and then a text row per resource, and it does the
     * same for the other group; an empty group gets no divider. For example, two positive
     * resources and no other resources add a divider and two rows, three views in all.
     */
    private void addResourcesViews(TimeLineRouteHappyViewModel routeHappyItem, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        if (routeHappyItem == null) {
            // Nothing to do ...
            return;
        }

        // Lets the holder's children draw outside their own bounds.
        parent.setClipChildren(false);

        if (!routeHappyItem.getPositiveResources().isEmpty()) {
            // Inflated with attachToRoot false so that the tag and color are set before addView.
            view = inflater.inflate(R.layout.view_routehappy_resource_divider, parent, false);
            view.setTag("route_happy");
            view.setBackgroundColor(iconColor);
            parent.addView(view);
        }
        for (RouteHappyResource resource : routeHappyItem.getPositiveResources()) {
            view = inflater.inflate(R.layout.view_routehappy_resource_text, parent, false);
            setRouteHappySegment(view, resource);
            parent.addView(view);
        }

        if (!routeHappyItem.getOtherResources().isEmpty()) {
            view = inflater.inflate(R.layout.view_routehappy_resource_divider, parent, false);
            view.setTag("route_happy");
            view.setBackgroundColor(iconColor);
            parent.addView(view);
        }
        for (RouteHappyResource resource : routeHappyItem.getOtherResources()) {
            view = inflater.inflate(R.layout.view_routehappy_resource_text, parent, false);
            setRouteHappySegment(view, resource);
            parent.addView(view);
        }

    }

    /**
     * The inflated row is either a TextView itself or a group whose last child is the TextView;
     * that TextView is tagged, colored with iconColor and given the resource's text and tinted
     * icon.
     */
    private void setRouteHappySegment(View parent, RouteHappyResource resource) {
        TextView textView;
        if (parent instanceof TextView) {
            textView = (TextView) parent;
        } else {
            ViewGroup viewGroup = (ViewGroup) parent;
            textView = (TextView) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
        }
        textView.setTag("route_happy");
        textView.setTextColor(iconColor);
        textView.setText(resource.getText());
        setDrawableStart(textView, resource.getIconResId(), iconColor);
    }

    /**
     * Puts a vector drawable at the start of the text, with the default inline padding and the
     * given tint.
     */
    private void setDrawableStart(TextView view, int resId, int tintColor) {
        DrawableUtil.setVectorDrawableStart(getContext(), view, resId, R.dimen.default_inline_padding, tintColor);
    }
}

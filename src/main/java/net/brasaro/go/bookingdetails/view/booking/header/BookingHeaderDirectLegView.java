/*
 * Fills one card row for a flight leg that has no stops: a carrier logo loaded through Glide, the
 * departure and arrival times with a superscript day offset, the origin and destination codes
 * followed by carrier names, a stops label and a formatted duration. initView inflates the layout.
 * Outside the layout editor it also pulls formatters from the core component and the comma
 * provider from the service locator, and the bind helpers read those fields. bindRouteHappy later
 * fills a container with tinted icons and records that data was present, and the registered
 * analytics context provider reports that flag.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.booking.RouteHappyIds;
import net.brasaro.go.dayview.DayViewDependencies;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.go.formatting.TextSpans;
import net.brasaro.go.platform.flights.util.PassengerLabelUtil;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.util.datetime.DateUtils;
import net.brasaro.shell.util.ui.DrawableUtils;

@SuppressLint("NoDateUsage")
public class BookingHeaderDirectLegView extends GoRelativeLayout {
    private ImageView carrierLogo;
    private TextView timeText;
    private TextView routeText;
    private TextView durationText;
    private TextView stopsText;
    private LinearLayoutCompat routeHappyContainer;

    private StringResources stringResources;
    private DateTimeFormatter dateTimeFormatter;
    private CommaProvider commaProvider;
    private ResourceLocaleProvider localeProvider;

    /**
     * Becomes true the first time a non-null segment is bound and is never reset here;
     * addRouteHappyAnalytics reads it whenever analytics data is collected.
     */
    private boolean hasRouteHappyData;

    public BookingHeaderDirectLegView(Context context) {
        super(context);
        initView();
    }

    public BookingHeaderDirectLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingHeaderDirectLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The true flag is passed unchanged to DurationFormatter; stringResources is only assigned
     * outside edit mode.
     */
    private void bindDuration(int durationMinutes) {
        durationText.setText(DurationFormatter.formatDurationText(stringResources, durationMinutes, true));
    }

    /**
     * A null URL shows the generic multiple-airline drawable directly. Otherwise the URL is loaded
     * with that drawable as the error fallback, so a failed download still shows an icon. The tag
     * is a fixed prefix plus the position, so position 2 gives tag_flight_small_view2.
     */
    private void loadCarrierLogo(String url, int logoPosition) {
        if (url == null) {
            Glide.with(getContext()).load(R.drawable.bpk_airline__multiple)
                    .into(carrierLogo);
        } else {
            Glide.with(getContext())
                    .load(url).apply(new RequestOptions().error(R.drawable.bpk_airline__multiple))
                    .into(carrierLogo);
        }
        setTag("tag_flight_small_view" + logoPosition);
    }

    /**
     * Fills the shared separator pattern with the two place ids, then adds a comma and a name for
     * each carrier that is non-null and has a non-empty name. A skipped carrier therefore leaves
     * no stray comma.
     */
    private void bindRouteText(Place origin, Place destination, List<DetailedCarrier> carriers) {

        StringBuilder routeText = new StringBuilder(MessageFormat.format(getContext().getString(R.string.common_separator), origin.getId(), destination.getId()));
        for (DetailedCarrier carrier : carriers) {
            if (carrier != null && !TextUtils.isEmpty(carrier.getName())) {
                routeText.append(commaProvider.getComma());
                routeText.append(carrier.getName());
            }
        }
        this.routeText.setText(routeText.toString());
    }

    private void bindStops(int numberOfStops) {
        this.stopsText.setText(PassengerLabelUtil.stopsOrDirectLabel(getContext(), numberOfStops));
    }

    /**
     * Both times go into the same separator pattern. When DateUtils.daysBetween reports a non-zero
     * difference, the signed value is appended as superscript through %+d, so a difference of 1
     * shows as +1; zero adds nothing.
     */
    private void bindTime(Date departure, Date arrival) {
        int daysDelta = DateUtils.daysBetween(departure, arrival);
        timeText.setText(MessageFormat.format(getContext().getString(R.string.common_separator),
                dateTimeFormatter.formatDefault(departure),
                dateTimeFormatter.formatDefault(arrival)));

        if (daysDelta != 0) {
            TextSpans.appendSuperscript(timeText, String.format(localeProvider.getLocale(), "%+d", daysDelta));
        }
    }

    /**
     * Padding and inflation come before the findViewById calls so that the child views exist. The
     * dependency lookups are skipped in edit mode, so the formatter and provider fields stay null
     * there.
     */
    private void initView() {
        setBackgroundResource(R.drawable.card_border);

        int padding = getResources().getDimensionPixelSize(R.dimen.bpkSpacingBase);
        setPaddingRelative(padding, padding, padding, padding);
        inflate(getContext(), R.layout.view_timetable_flight, this);

        if (!isInEditMode()) {
            CoreComponent coreComponent = ComponentAccessorKt.fromView(this).getCoreComponent();
            localeProvider = coreComponent.getLocaleProvider();
            stringResources = coreComponent.getStringResources();
            dateTimeFormatter = coreComponent.getDateTimeFormatter();
            // The comma provider comes from the application-level service locator, cast to
            // DayViewDependencies, not from the core component.
            commaProvider = ((DayViewDependencies) ServiceLocator.lookup(getContext().getApplicationContext())).getCommaProvider();

            // Each analytics event from this view gets the RouteHappy flag added through
            // addRouteHappyAnalytics.
            setAnalyticsContextProvider(this::addRouteHappyAnalytics);
        }

        carrierLogo = findViewById(R.id.timetableFlightCarrierLogo);
        timeText = findViewById(R.id.timetableFlightTimeText);
        routeText = findViewById(R.id.timetableFlightRouteText);
        durationText = findViewById(R.id.timetableFlightDurationText);
        stopsText = findViewById(R.id.timetableFlightStopsText);
        routeHappyContainer = findViewById(R.id.timetableRouteHappyResources);
    }

    /**
     * Stores the flag as the string true or false.
     */
    private void addRouteHappyAnalytics(Map data) {
        data.put("hasRouteHappyData", String.valueOf(hasRouteHappyData));
    }

    /**
     * The logo URL is built from the first carrier's alternative id, so the carrier list must not
     * be empty. The position is used only for the view tag.
     */
    public void bind(DetailedFlightLeg leg, int position) {
        loadCarrierLogo("https://logos.example/images/airlines/favicon/" + leg.getCarriers().get(0).getAlternativeId() + ".png", position);
        bindTime(leg.getDepartureDate(), leg.getArrivalDate());
        bindRouteText(leg.getOrigin(), leg.getDestination(), leg.getCarriers());
        bindStops(leg.getStopsCount());
        bindDuration(leg.getDurationMinutes());
    }

    /**
     * A null segment leaves both the container and the flag untouched. Otherwise the old icons are
     * removed first, so a repeated call does not stack them, and then one icon is added for each
     * resource id that RouteHappyIds selects.
     */
    public void bindRouteHappy(RouteHappySegment routeHappySelector) {
        if (routeHappySelector != null) {
            hasRouteHappyData = true;
            routeHappyContainer.removeAllViews();
            for (final int id : RouteHappyIds.selectResourceIds(routeHappySelector.getResources())) {
                ImageView view = createSegmentIcon(getContext(), id);

                routeHappyContainer.addView(view);
            }
        }
    }

    /**
     * Each icon gets 20dp square layout params and is tinted with the tertiary text colour.
     */
    public ImageView createSegmentIcon(Context context, final int id) {
        final ImageView view = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutUtils.dpToPx(20, context),
                LayoutUtils.dpToPx(20, context));
        view.setLayoutParams(params);
        view.setMaxHeight(16);
        view.setMaxWidth(16);
        view.setImageDrawable(DrawableUtils.getTintedDrawable(context, id, R.color.bpkTextTertiary));
        return view;
    }
}

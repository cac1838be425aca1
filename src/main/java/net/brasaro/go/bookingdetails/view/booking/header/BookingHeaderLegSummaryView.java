/*
 * Renders one itinerary leg as a header with the departure date and an origin-to-destination
 * label, followed by a single leg view chosen by stop count: BookingHeaderDirectLegView for zero
 * stops, BookingHeaderLegView otherwise. bind stores the leg id prefix first because legKey reads
 * it. A newly created leg view gets its key from legKey as its tag. applyRouteHappy later reads
 * those tags to pick each view's RouteHappy segments.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoRelativeLayout;

@SuppressLint("NoDateUsage")
public class BookingHeaderLegSummaryView extends LinearLayout {
    private DateTimeFormatter dateFormatter;
    private GoBpkTextView date;
    private GoBpkTextView label;
    private String legIdPrefix;


    public BookingHeaderLegSummaryView(Context context) {
        super(context);
        initView();
    }

    public BookingHeaderLegSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingHeaderLegSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Clears any earlier leg view before building the new one, so at most one leg view follows the
     * header. The direct view gets its click listener from bindDirectLeg, while the stops view
     * receives the listener through its own bind.
     */
    private void addLegView(DetailedFlightLeg leg, int position, BookingHeaderItineraryView.LegClickListener legClickListener) {
        GoRelativeLayout view;
        removeExtraLegViews();
        if (leg.getStopsCount() == 0) {
            view = new BookingHeaderDirectLegView(getContext());
            bindDirectLeg(leg, position, legClickListener, (BookingHeaderDirectLegView) view);
        } else {
            view = new BookingHeaderLegView(getContext());
            bindStopsLeg(leg, position, legClickListener, (BookingHeaderLegView) view);
        }
        view.setAnalyticsName(getResources().getString(R.string.analytics_name_event_summarylegview_tapped));
        view.setTag(legKey(leg));
        addView(view);
    }

    /**
     * RouteHappy key of the leg under the stored prefix, set as the tag applyRouteHappy reads.
     */
    private String legKey(DetailedFlightLeg leg) {
        return ((BookingDetailsDependencies) ComponentAccessorKt.fromView(this).getComponent())
                .getIcaoIataConverter().legKey(leg, this.legIdPrefix);
    }

    private void addPreviewLeg() {
        addView(new BookingHeaderLegView(getContext()));
    }

    private void initView() {
        // Top padding is zero, while start, end and bottom use the base spacing.
        int padding = (int) getResources().getDimension(R.dimen.bpkSpacingBase);
        setPaddingRelative(padding, 0, padding, padding);
        View view = LinearLayout.inflate(getContext(), R.layout.view_booking_v2_leg_summary, this);
        setOrientation(VERTICAL);

        date = view.findViewById(R.id.leg_date);
        label = view.findViewById(R.id.leg_label);
        // The formatter is fetched only outside edit mode; in the editor a preview leg view is
        // appended instead.
        if (!isInEditMode()) {
            dateFormatter = ComponentAccessorKt.fromView(this).getCoreComponent().getDateTimeFormatter();
        } else {
            addPreviewLeg();
        }
    }

    // Keeps the inflated header as the only child.
    private void removeExtraLegViews() {
        while (getChildCount() > 1) {
            removeViewAt(getChildCount() - 1);
        }
    }

    private void bindDate(TextView out, Date byDate) {
        out.setText(dateFormatter.formatDateResource(
                byDate,
                R.string.common_datepattern_full_named_day_day_of_month_full_month));
    }

    private void bindDirectLeg(DetailedFlightLeg leg, int position, BookingHeaderItineraryView.LegClickListener legClickListener, BookingHeaderDirectLegView legView) {
        legView.bind(leg, position);
        // The lambda captures this position, so each rebind replaces the listener with one for the
        // new position.
        legView.setOnClickListener(v -> legClickListener.onLegClick(position));
    }

    /**
     * A null leg leaves the previous label text in place.
     */
    private void bindFlightsToText(TextView out, DetailedFlightLeg outbound) {
        if (outbound != null) {
            out.setText(getContext().getString(
                    R.string.key_common_flightsto,
                    outbound.getOrigin().getName(),
                    outbound.getDestination().getName()));
        }
    }

    // Reuses the leg view after the header when its type still fits the leg, otherwise replaces it.
    private void updateLegView(DetailedFlightLeg leg, int position, BookingHeaderItineraryView.LegClickListener legClickListener) {
        // Fewer than two children means no leg view exists yet, so one is created. When the stop
        // count switches between zero and non-zero, the type check fails and addLegView replaces
        // the old view.
        if (1 < getChildCount()) {
            View legViewObject = getChildAt(1);
            if (legViewObject instanceof FrameLayout && leg.getStopsCount() == 0) {
                bindDirectLeg(leg, position, legClickListener, (BookingHeaderDirectLegView) ((FrameLayout) legViewObject).getChildAt(0));
            } else if (legViewObject instanceof BookingHeaderLegView && leg.getStopsCount() > 0) {
                bindStopsLeg(leg, position, legClickListener, (BookingHeaderLegView) legViewObject);
                legViewObject.setTag(legKey(leg));
            } else {
                addLegView(leg, position, legClickListener);
            }
        } else {
            addLegView(leg, position, legClickListener);
        }
    }

    private void bindStopsLeg(DetailedFlightLeg leg, int position, BookingHeaderItineraryView.LegClickListener legClickListener, BookingHeaderLegView legView) {
        legView.bind(leg, position, legClickListener);
    }

    /**
     * Views without a tag, such as the header, are skipped. A stops view receives the whole map
     * plus its key split on dots. A direct view receives only the segment stored under its full
     * key; if that lookup is null, the view is left unchanged.
     */
    public void applyRouteHappy(Map<String, RouteHappySegment> routeHappySelectorMap) {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getTag() != null) {

                if (view instanceof BookingHeaderLegView) {
                    ((BookingHeaderLegView) view).showRouteHappy(routeHappySelectorMap,
                            view.getTag().toString().split("\\."));
                } else if (view instanceof BookingHeaderDirectLegView) {
                    ((BookingHeaderDirectLegView) view).bindRouteHappy(routeHappySelectorMap.get(view.getTag().toString()));
                }

            }
        }
    }

    /**
     * The date and label are rebound on every call, while the leg view below may be reused.
     */
    public void bind(DetailedFlightLeg leg, int position, String legIdPrefix, BookingHeaderItineraryView.LegClickListener legClickListener) {
        this.legIdPrefix = legIdPrefix;
        bindDate(date, leg.getDepartureDate());
        bindFlightsToText(this.label, leg);
        updateLegView(leg, position, legClickListener);
    }
}

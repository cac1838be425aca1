/*
 * Shows one flight leg in the booking header: a date line and an origin-to-destination label from
 * the inflated summary layout, followed by one leg view. setLegData fills both texts, then either
 * rebinds the leg view already at child index 1, when its kind (direct or with stops) still fits
 * the leg, or drops it and builds a new one. Each leg view carries a RouteHappy itinerary key as
 * its tag. bindRouteHappy later reads that tag to give each view its segment data, so setLegData
 * has to run before it.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class BookingHeaderLegHolderView extends LinearLayout {
    GoTextView date;
    LinearLayout header;
    GoTextView label;
    LocalizationManager localizationManager;
    /**
     * Cabin class from the latest setLegData call; itineraryKey reads it to build the tags.
     */
    String routeHappyCabinClass;

    public BookingHeaderLegHolderView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Outside the layout editor only; in the editor localizationManager stays null.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with this view as root attaches the layout's views directly to it and returns
        // this view, so rootView is the holder itself.
        View rootView = layoutInflater.inflate(R.layout.view_booking_v2_leg_summary, this);
        setOrientation(LinearLayout.VERTICAL);
        header = (LinearLayout) rootView.findViewById(R.id.leg_header);
        date = (GoTextView) rootView.findViewById(R.id.leg_date);
        label = (GoTextView) rootView.findViewById(R.id.leg_label);
    }

    public void setLegData(final DetailedFlightLeg leg, final int legNum, final String routeHappyCabinClass, final BookingHeaderItineraryView.LegClickListener legClickListener) {
        // Stored before setLegView runs, because itineraryKey reads it while tagging the leg view.
        this.routeHappyCabinClass = routeHappyCabinClass;
        setDateText(date, leg.getDepartureDate());
        setLabelText(label, leg);
        setLegView(leg, legNum, legClickListener);
    }

    /**
     * Walks the direct children and skips any without a tag; only the leg views built here get
     * tags.
     */
    public void bindRouteHappy(Map<String, RouteHappySegment> routeHappySegments) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() != null) {
                if (child instanceof BookingHeaderNonDirectLegView) {
                    // A leg with stops holds several segment ids joined by dots, so a tag "a.b"
                    // becomes ["a", "b"].
                    String segmentsIds[] = child.getTag().toString().split("\\.");
                    ((BookingHeaderNonDirectLegView) child).bindRouteHappy(routeHappySegments, segmentsIds);
                } else if (child instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) child;
                    // A direct leg sits as the first child of its FrameLayout, and the whole tag
                    // is one map key; a key not in the map passes null.
                    if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) instanceof BookingHeaderDirectLegView) {
                        ((BookingHeaderDirectLegView) frameLayout.getChildAt(0)).bindRouteHappy(routeHappySegments.get(frameLayout.getTag().toString()));
                    }
                }
            }
        }

    }

    private void setDateText(TextView textView, Date dateTime) {
        textView.setText(localizationManager.getLocalizedDate(dateTime, R.string.common_datepattern_full_named_day_day_of_month_full_month));
    }

    private void setLabelText(TextView textView, DetailedFlightLeg leg) {

        // When origin or destination is missing the label is left as it was, so a reused holder
        // can keep the previous leg's text.
        if (leg != null && leg.getOrigin() != null && leg.getDestination() != null) {
            textView.setText(localizationManager.getLocalizedString(R.string.common_flightsto, new String[]{leg.getOrigin().getName(), leg.getDestination().getName()}));
        }
    }

    private void setLegView(DetailedFlightLeg leg, final int legNum, final BookingHeaderItineraryView.LegClickListener legClickListener) {
        // More than one child means an earlier bind left a leg view at index 1.
        if (1 < getChildCount()) {

            View previousChildView = getChildAt(1); //we set leg view at position 1

            //if previous views are matching new set of data
            if ((previousChildView instanceof FrameLayout)
                    && (leg.getStopsCount() == 0)) {

                // The FrameLayout wrapper holds a direct leg view, so a leg with zero stops reuses
                // it. The tag is refreshed because the key depends on the new leg and cabin class.
                BookingHeaderDirectLegView previousChildLayout = (BookingHeaderDirectLegView) ((FrameLayout) previousChildView).getChildAt(0);
                setDirectLegData(leg, legNum, legClickListener, previousChildLayout);
                previousChildView.setTag(itineraryKey(leg));

            } else if ((previousChildView instanceof BookingHeaderNonDirectLegView)
                    && (leg.getStopsCount() > 0)) {

                // A view for a leg with stops is reused for any leg that has one or more stops.
                BookingHeaderNonDirectLegView legHolderView = (BookingHeaderNonDirectLegView) previousChildView;
                legHolderView.setTag(itineraryKey(leg));
                setNonDirectLegData(leg, legNum, legClickListener, legHolderView);
            } else {
                //otherwise we remove anything over 1st - header
                addLegView(leg, legNum, legClickListener);
            }

        } else {
            // First bind: only the inflated layout exists yet, so a new leg view is always built.
            addLegView(leg, legNum, legClickListener);
        }
    }

    /**
     * Removes from the end until at most viewsLimit children remain; does nothing when already at
     * or below it.
     */
    private void removeUnnecessaryViews(int viewsLimit) {
        while ((getChildCount() > viewsLimit)) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * RouteHappy key of the leg for the current cabin class, set as the tag bindRouteHappy reads.
     */
    private String itineraryKey(DetailedFlightLeg leg) {
        // The converter is fetched from the application's Dagger component on every call.
        return ((BookingDetailsComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext())).getRouteHappyConverter().getItineraryKey(leg, routeHappyCabinClass);
    }

    private void addLegView(DetailedFlightLeg leg, final int legNum, final BookingHeaderItineraryView.LegClickListener legClickListener) {
        // Keeps only the first child, so the new view lands at index 1, the slot setLegView checks
        // on the next bind.
        removeUnnecessaryViews(1);
        if (leg.getStopsCount() == 0) {
            BookingHeaderDirectLegView legHolderView = new BookingHeaderDirectLegView(getContext());
            legHolderView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_general_cell_selector_light_transparent));
            int padding = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
            legHolderView.setPaddingRelative(padding, padding, padding, padding);
            legHolderView.setAnalyticsName(getResources().getString(R.string.analytics_name_event_summarylegview_tapped));
            setDirectLegData(leg, legNum, legClickListener, legHolderView);
            // The direct view is wrapped in a bordered FrameLayout. The wrapper, not the inner
            // view, carries the tag, which is where bindRouteHappy looks for it.
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.card_border));
            frameLayout.setPaddingRelative(padding, padding, padding, padding);
            frameLayout.addView(legHolderView);
            frameLayout.setTag(itineraryKey(leg));
            addView(frameLayout);

        } else {
            BookingHeaderNonDirectLegView legHolderView = new BookingHeaderNonDirectLegView(getContext());
            // A view for a leg with stops carries the tag itself, with no wrapper.
            legHolderView.setTag(itineraryKey(leg));
            legHolderView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.card_border));
            legHolderView.setAnalyticsName(getResources().getString(R.string.analytics_name_event_summarylegview_tapped));
            setNonDirectLegData(leg, legNum, legClickListener, legHolderView);
            addView(legHolderView);
        }
    }

    private void setNonDirectLegData(final DetailedFlightLeg leg, final int legNum, final BookingHeaderItineraryView.LegClickListener legClickListener, final BookingHeaderNonDirectLegView legHolderView) {
        legHolderView.setLeg(leg, legNum, legClickListener);
    }

    private void setDirectLegData(final DetailedFlightLeg leg, final int legNum, final BookingHeaderItineraryView.LegClickListener legClickListener, final BookingHeaderDirectLegView legHolderView) {
        legHolderView.bind(leg, legNum);
        // Replaced on each bind, so a tap reports the legNum from the latest bind. For example,
        // rebinding as leg 2 makes taps report 2.
        legHolderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                legClickListener.onLegClick(legNum);
            }
        });
    }
}

/*
 * Builds the booking summary card: a vertical list of per-leg summary rows, a passengers view and
 * a self-transfer warning. bind reuses or creates one BookingHeaderLegSummaryView per leg and
 * hands each row the stored leg click listener, so setLegClickListener must come before bind for
 * rows to receive it. The passenger and self-transfer listeners live in fields and are read at
 * click time inside debounced listeners, so they can be set or replaced at any point.
 * applyRouteHappy then walks the bound rows to show RouteHappy data.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.BookingPassengersView;
import net.brasaro.go.bookingdetails.view.booking.BookingSelfTransferWarningView;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class BookingHeaderItineraryView extends ConstraintLayout {

    private LinearLayout itineraryContainer;
    private BookingPassengersView passengersView;
    private BookingSelfTransferWarningView selfTransferWarningView;
    /**
     * Passed to each row when it is bound, so a later change reaches only rows bound after it.
     */
    private LegClickListener legClickListener;
    private View.OnClickListener passengersClickListener;
    private View.OnClickListener selfTransferClickListener;

    public BookingHeaderItineraryView(Context context) {
        super(context);
        initView();
    }

    public BookingHeaderItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingHeaderItineraryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Adds one empty row so the layout editor has something to render.
     */
    private void addPreviewLeg() {
        itineraryContainer.addView(new BookingHeaderLegSummaryView(getContext()));
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.card_booking_v2_summary, this);
        itineraryContainer = root.findViewById(R.id.itineraryContainer);
        passengersView = root.findViewById(R.id.booking_summary_passengers);
        selfTransferWarningView = root.findViewById(R.id.selfTransferWarningView);

        if (isInEditMode()) {
            addPreviewLeg();
        }

        // The field is read when the click arrives, so while no listener is set, taps are ignored;
        // the passengers view below works the same way.
        selfTransferWarningView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (selfTransferClickListener != null) {
                    selfTransferClickListener.onClick(v);
                }
            }
        });

        passengersView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (passengersClickListener != null) {
                    passengersClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Reuses existing rows by index, appends rows when there are more legs than children and drops
     * rows left over from a longer previous binding. Every child must be a
     * BookingHeaderLegSummaryView, because the rows are cast.
     */
    private void bindLegs(List<DetailedFlightLeg> legs, String source) {
        // With 3 existing rows and 2 legs, rows 0 and 1 are rebound and the while loop removes
        // index 2. With 1 row and 2 legs, a row is appended at index 1 before it is bound.
        for (int i = 0; i < legs.size(); ++i) {
            if (i >= itineraryContainer.getChildCount()) {
                itineraryContainer.addView(new BookingHeaderLegSummaryView(getContext()));
            }
            ((BookingHeaderLegSummaryView) itineraryContainer.getChildAt(i)).bind(legs.get(i), i, source, legClickListener);
        }
        while (itineraryContainer.getChildCount() > legs.size()) {
            itineraryContainer.removeViewAt(legs.size());
        }
    }

    /**
     * When either argument is null nothing changes, so the previous passenger text stays.
     */
    public void bindPassengers(PassengerConfig passengerConfig, CabinClass cabinClass) {
        if (passengerConfig != null && cabinClass != null) {
            passengersView.setPassengers(passengerConfig.getAdults(),
                    passengerConfig.getChildren(),
                    passengerConfig.getInfants(),
                    cabinClass);
        }
    }

    public void setLegClickListener(LegClickListener legClickListener) {
        this.legClickListener = legClickListener;
    }

    public void setPassengerOnClickListener(OnClickListener listener) {
        this.passengersClickListener = listener;
    }

    public void setSelfTransferWarningClickListener(OnClickListener listener) {
        this.selfTransferClickListener = listener;
    }

    /**
     * Every child is cast to BookingHeaderLegSummaryView, and each row looks up its own segment in
     * the map.
     */
    public void applyRouteHappy(Map<String, RouteHappySegment> routeHappySegmentMap) {
        for (int i = 0; i < itineraryContainer.getChildCount(); i++) {
            ((BookingHeaderLegSummaryView) itineraryContainer.getChildAt(i)).applyRouteHappy(routeHappySegmentMap);
        }
    }

    /**
     * An empty leg list keeps the existing rows rather than clearing them. Both legs and
     * pricingOptionV3 must be non-null, because legs.isEmpty() and the self-transfer flag are
     * always read.
     */
    public void bind(
            PricingOptionV3 pricingOptionV3,
            List<DetailedFlightLeg> legs,
            String source) {
        if (!legs.isEmpty()) {
            bindLegs(legs, source);
        }

        selfTransferWarningView.setDataModel(pricingOptionV3.isSelfTransfer());
    }

    public interface LegClickListener {
        void onLegClick(int position);
    }
}

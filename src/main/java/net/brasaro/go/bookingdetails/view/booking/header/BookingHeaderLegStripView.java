/*
 * Shows a horizontally scrollable strip of compact flight cells, with a stop cell between each
 * pair of consecutive flights, a spacer at each end, and a loading spinner. bindFlights walks the
 * holder by position: it reuses a child that already has the expected type, otherwise trims and
 * appends, and at the end trims everything past the last used position. While the content fits
 * without scrolling, touch events are also forwarded to a separately set touch target, shifted
 * into its coordinates. Edit mode fills the strip with two fixed preview flights.
 */
package net.brasaro.go.bookingdetails.view.booking.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.view.timeline.CompactFlightView;
import net.brasaro.go.bookingdetails.view.timeline.SmallTimelineStopView;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoHorizontalScrollView;
import net.brasaro.shell.util.daterange.DateConversionsKt;

import org.threeten.bp.LocalDate;

public class BookingHeaderLegStripView extends GoHorizontalScrollView {

    /**
     * Screen-position buffers reused by onTouchEvent, so each touch avoids allocating new arrays.
     */
    private final int[] ownLocation = new int[2];
    private final int[] touchTargetLocation = new int[2];
    private LinearLayout legStripHolder;
    private View touchTarget;
    private BpkSpinner loadingIndicator;

    public BookingHeaderLegStripView(Context context) {
        super(context);
        initView();
    }

    public BookingHeaderLegStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingHeaderLegStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sample data for the layout editor only; each place carries just an id, and the dates are
     * fixed days.
     */
    private void addPreviewLegs() {
        Flight outbound = new Flight(
                "Flight 1",
                new Place("OR1", null, null, null, null, null, null),
                new Place("DS1", null, null, null, null, null, null),
                DateConversionsKt.localDateToDateUtc(LocalDate.of(3000, 1, 2)),
                DateConversionsKt.localDateToDateUtc(LocalDate.of(3000, 1, 3)),
                300,
                "FR1234",
                Directionality.OUTBOUND,
                null,
                null);
        Flight inbound = new Flight(
                "Flight 2",
                new Place("OR2", null, null, null, null, null, null),
                new Place("DS2", null, null, null, null, null, null),
                DateConversionsKt.localDateToDateUtc(LocalDate.of(3000, 1, 3)),
                DateConversionsKt.localDateToDateUtc(LocalDate.of(3000, 1, 3)),
                300,
                "FR5678",
                Directionality.OUTBOUND,
                null,
                null);
        legStripHolder.addView(new CompactFlightView(getContext(), outbound));
        legStripHolder.addView(new SmallTimelineStopView(getContext(), outbound, inbound));
        legStripHolder.addView(new CompactFlightView(getContext(), inbound));
    }

    /**
     * Compares the scroll view's width with its first child's width plus the horizontal padding;
     * with no child it never counts as overflowing. For example, a 400px strip with 16px padding
     * on each side overflows once the content is wider than 368px.
     */
    private boolean isContentOverflowing() {
        final View contentView = getChildAt(0);
        if (contentView == null) return false;
        return getWidth() < (contentView.getWidth() + getPaddingStart() + getPaddingEnd());
    }

    /**
     * Width is twice the medium spacing minus 6dp. Every child from positionInHolder on is dropped
     * before the spacer is appended.
     */
    private void addSpacer(int positionInHolder) {
        View spacer = new View(getContext());
        // The dimension is truncated to int before it is doubled, and then 6dp converted to pixels
        // is subtracted.
        spacer.setMinimumWidth((int) getResources().getDimension(R.dimen.bpkSpacingMd) * 2 - LayoutUtils.dpToPx(6, getContext()));
        trimChildren(positionInHolder);
        legStripHolder.addView(spacer);
    }

    /**
     * Reuses a CompactFlightView already at this position. The click listener is attached whether
     * the view is reused or new.
     */
    private CompactFlightView bindFlightView(int pricingOptionPosition, int positionInHolder,
                                             Flight flight, BookingHeaderItineraryView.LegClickListener listener) {

        CompactFlightView flightView;
        if (positionInHolder >= legStripHolder.getChildCount() || !(legStripHolder.getChildAt(positionInHolder) instanceof CompactFlightView)) {
            flightView = new CompactFlightView(getContext(), flight);
            trimChildren(positionInHolder + 1);
            legStripHolder.addView(flightView);
        } else {
            flightView = (CompactFlightView) legStripHolder.getChildAt(positionInHolder);
            flightView.setFlight(flight);
        }
        // The handler captures pricingOptionPosition, which is the same for every cell in this
        // strip, so a tap on any cell reports the whole option rather than a single flight.
        flightView.getHolder().setOnClickListener(v -> listener.onLegClick(pricingOptionPosition));
        return flightView;
    }

    private SmallTimelineStopView bindConnectionView(int pricingOptionPosition, int positionInHolder,
                                                     Flight outbound, Flight inbound,
                                                     BookingHeaderItineraryView.LegClickListener listener) {
        SmallTimelineStopView flightView;
        // A missing child, or one of the wrong type, is handled by trimming everything from this
        // position onward, so the new stop view lands exactly at positionInHolder.
        if (positionInHolder >= legStripHolder.getChildCount() || !(legStripHolder.getChildAt(positionInHolder) instanceof SmallTimelineStopView)) {
            flightView = new SmallTimelineStopView(getContext(), outbound, inbound);
            trimChildren(positionInHolder);
            legStripHolder.addView(flightView);
        } else {
            flightView = (SmallTimelineStopView) legStripHolder.getChildAt(positionInHolder);
            flightView.setFlights(outbound, inbound);
        }
        flightView.getHolder().setOnClickListener(v -> listener.onLegClick(pricingOptionPosition));

        return flightView;
    }

    /**
     * A spacer is added when the position is past the end or holds a flight or stop cell. Any
     * other child already there, such as a spacer from an earlier binding, is left in place and
     * reused.
     */
    private void addSpacerIfNeeded(int positionInHolder) {
        if (positionInHolder < legStripHolder.getChildCount()) {
            View legView = legStripHolder.getChildAt(positionInHolder);
            if (legView instanceof CompactFlightView || legView instanceof SmallTimelineStopView) {
                addSpacer(positionInHolder);
            }
        } else {
            addSpacer(positionInHolder);
        }
    }

    private void initView() {
        View root = HorizontalScrollView.inflate(getContext(), R.layout.view_booking_v2_leg_strip, this);
        loadingIndicator = root.findViewById(R.id.loadingIndicator);
        legStripHolder = root.findViewById(R.id.leg_strip_holder);
        if (isInEditMode()) {
            addPreviewLegs();
        }
    }

    /**
     * Removes children from the end until at most expectedChildren remain; passing zero clears the
     * holder.
     */
    private void trimChildren(int expectedChildren) {
        while (legStripHolder.getChildCount() > expectedChildren) {
            legStripHolder.removeViewAt(legStripHolder.getChildCount() - 1);
        }
    }

    /**
     * Null or empty input clears the holder. Three flights produce seven children: spacer, flight
     * 0, stop 0-1, flight 1, stop 1-2, flight 2, spacer; one flight produces spacer, flight,
     * spacer.
     */
    public void bindFlights(List<Flight> flights, int pricingOptionPosition, BookingHeaderItineraryView.LegClickListener legClickListener) {
        if (flights == null || flights.size() <= 0) {
            legStripHolder.removeAllViews();
        } else {
            int positionInHolder = 0;
            for (int i = 0; i < flights.size(); i++) {

                if (i == 0) {
                    addSpacerIfNeeded(positionInHolder++);
                }

                bindFlightView(pricingOptionPosition, positionInHolder++, flights.get(i), legClickListener)
                        .setTag("tag_flight_small_view" + pricingOptionPosition);

                // For the last flight the stop branch below never runs, so the closing spacer
                // directly follows the final flight cell.
                if (i == flights.size() - 1) {
                    addSpacerIfNeeded(positionInHolder++);
                }

                if (i < flights.size() - 1) {
                    bindConnectionView(pricingOptionPosition, positionInHolder++, flights.get(i), flights.get(i + 1), legClickListener)
                            .setTag("tag_flight_small_view" + pricingOptionPosition);
                }
            }
            // Drops leftovers from a longer earlier binding; going from three flights to one cuts
            // seven children down to three.
            trimChildren(positionInHolder);
        }
    }

    public void setTouchTarget(View touchDelegate) {
        this.touchTarget = touchDelegate;
    }

    // Forwards touches to the touch target while the strip content fits without scrolling.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The strip handles the event first, and its own result is returned whatever the target
        // does.
        final boolean result = super.onTouchEvent(e);

        if (touchTarget != null && !isContentOverflowing()) {
            touchTarget.getLocationOnScreen(touchTargetLocation);
            this.getLocationOnScreen(ownLocation);
            // Shifts the event by the difference between the two views' screen positions so its
            // coordinates are relative to the target; this changes the event object after the
            // strip has already used it.
            e.offsetLocation(ownLocation[0] - touchTargetLocation[0], ownLocation[1] - touchTargetLocation[1]);
            touchTarget.onTouchEvent(e);
        }

        return result;
    }

    /**
     * Only toggles the spinner; the bound cells stay as they are.
     */
    public void setIsLoading(boolean isLoading) {
        loadingIndicator.setVisibility(isLoading ? VISIBLE : GONE);
    }

}

/*
 * Inflates a layout with a date line, a route line, a header leg view and a horizontal
 * RecyclerView of FlightItem rows, drawn by BookingTimetablePresenter through a ResultsAdapter
 * over a GoArrayObjectAdapter. bind fills the texts from the leg and replaces the row items. On
 * the first non-empty fill it waits, then scrolls to and centres the first row whose state is 2,
 * or row 0 if none has it. A row click goes to the listener from setOnFlightClickedListener and
 * then centres that row. bind relies on dateFormatter, which initView sets only outside edit mode.
 */
package net.brasaro.go.bookingdetails.timetable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.flightsconfig.timetable.presenter.BookingTimetablePresenter;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.header.BookingHeaderDirectLegView;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.ui.view.GoLinearLayout;

/**
 * Shows a timetable leg: its date, its route and a horizontal list of flights
 * the user can switch between.
 */
public class TimetableLegView extends GoLinearLayout {

    private TextView timeTextView;
    private RecyclerView recyclerView;
    private TextView placeTextView;
    private BookingHeaderDirectLegView flightView;
    /**
     * Backing list for the RecyclerView; an empty adapter at bind time is what marks a first fill
     * and triggers the initial scroll.
     */
    private GoArrayObjectAdapter adapter;
    private DateTimeFormatter dateFormatter;
    /**
     * Optional outside listener; while it is null, row clicks only centre the row.
     */
    private ResultsAdapter.ItemClickListener flightClickListener;

    public TimetableLegView(Context context) {
        super(context);
        initView(null);
    }

    /**
     * Lets several leg views share one pool of recycled row views; the other constructors pass
     * null, which keeps the RecyclerView's own pool.
     */
    public TimetableLegView(Context context, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context);
        initView(recycledViewPool);
    }

    public TimetableLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(null);
    }

    public TimetableLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(null);
    }

    /**
     * Maps FlightItem to BookingTimetablePresenter; items of any other class get no presenter from
     * this selector.
     */
    private PresenterSelector getListPresenter() {
        ClassPresenterSelector presenter = new ClassPresenterSelector();
        presenter.addClassPresenter(FlightItem.class, new BookingTimetablePresenter());
        return presenter;
    }


    /**
     * Skips null entries and returns the index of the first item with state 2, or 0 when none
     * matches or the list is empty; e.g. states [1, null, 2, 2] give 2.
     */
    private int findPreferredIndex(List<FlightItem> aflightItems) {
        for (int i = 0; i < aflightItems.size(); i++) {
            FlightItem flightItem = aflightItems.get(i);
            if (flightItem != null && flightItem.getState() == 2) {
                return i;
            }
        }
        return 0;
    }

    private void initView(RecyclerView.RecycledViewPool recycledViewPool) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timetable_leg, this);
        setOrientation(VERTICAL);
        // The top and both sides use the inline padding; only the bottom uses the default padding.
        final int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        final int paddingVertical = getResources().getDimensionPixelSize(R.dimen.default_padding);
        setPaddingRelative(paddingHorizontal, paddingHorizontal, paddingHorizontal, paddingVertical);
        timeTextView = (TextView) findViewById(R.id.timeText);
        placeTextView = (TextView) findViewById(R.id.placeText);
        flightView = (BookingHeaderDirectLegView) findViewById(R.id.timetableFlightView);

        // The date formatter should only be referenced for viewing, not edit mode.
        if (!isInEditMode()) {
            dateFormatter = ComponentAccessorKt.fromView(this).getComponent().getDateTimeFormatter();
        }

        adapter = new GoArrayObjectAdapter();
        ResultsAdapter resultsAdapter = new ResultsAdapter(adapter, getListPresenter());
        // Forwards the click first and only then centres the row, so the outer listener gets the
        // position before any scroll starts.
        resultsAdapter.setOnItemClickListener(new ResultsAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View itemView, Object data, int position) {
                if (flightClickListener != null) {
                    flightClickListener.onItemClicked(itemView, data, position);
                }
                scrollToView(itemView);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(resultsAdapter);
        // Declares that adapter changes never change the RecyclerView's own size, so item updates
        // can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }
    }

    /**
     * Waits 100 ms for layout to settle, then scrolls by the item's offset from a centred spot.
     * Example: list width 1000, item width 200, item x 700 gives 700 - 800 / 2 = 300, so the
     * item's left edge moves from 700 to 400 and the item sits centred.
     */
    private void scrollToView(final View itemView) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null && itemView != null) {
                    int screenCenter = (int) (itemView.getX() - (recyclerView.getWidth() - itemView.getWidth()) / 2);
                    recyclerView.smoothScrollBy(screenCenter, 0);
                }
            }
        }, 100);
    }

    /**
     * flightIndex goes straight to the header view, and onClickListener is set on the header, not
     * on the rows.
     */
    public void bind(TimetableLegModel timetableLegModel, int flightIndex, OnClickListener onClickListener) {
        final DetailedFlightLeg leg = timetableLegModel.getLeg();
        final List<FlightItem> flightItems = timetableLegModel.getTimetableFlightItems();
        timeTextView.setText(dateFormatter.formatDateResource(leg.getDepartureDate(), R.string.common_datepattern_full_named_day_day_of_month_full_month));
        // A missing origin or destination becomes an empty string in the route text rather than
        // failing.
        String origin = leg.getOrigin() != null ? leg.getOrigin().getName() : "";
        String destination = leg.getDestination() != null ? leg.getDestination().getName() : "";
        placeTextView.setText(getContext().getString(R.string.key_common_flightsto, origin, destination));
        // Read before setItems: only a bind into an empty adapter triggers the initial scroll, so
        // rebinding with new items keeps the user's current scroll position.
        final boolean movePosition = adapter.size() == 0;
        adapter.setItems(flightItems);
        if (movePosition && !flightItems.isEmpty()) {
            // The 200 ms delay gives the new items time to be laid out before their holder is
            // looked up.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int index = findPreferredIndex(flightItems);
                    // Returns null when that position is not laid out, e.g. when it is off screen,
                    // which sends control to the else branch.
                    RecyclerView.ViewHolder rvVh = recyclerView.findViewHolderForAdapterPosition(index);
                    if (rvVh != null) {
                        scrollToView(rvVh.itemView);
                    } else { // The item isn't laid out yet: scroll towards it and, once the
                        // scrolling is idle, centre it
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // Reacts only to the first idle state after the smooth scroll and
                                // then unregisters, so later user scrolls don't re-centre the row.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    recyclerView.removeOnScrollListener(this); // remove the current listener
                                    // Names the outer field explicitly because the callback
                                    // parameter shadows it; both refer to the same RecyclerView.
                                    RecyclerView.ViewHolder rvVh = TimetableLegView.this.recyclerView.findViewHolderForAdapterPosition(index);
                                    if (rvVh != null) {
                                        scrollToView(rvVh.itemView);
                                    }
                                }
                            }
                        });
                        // Started only after the listener is added, so the idle state that ends
                        // this scroll is not missed.
                        recyclerView.smoothScrollToPosition(index);
                    }
                }
            }, 200);
        }
        flightView.bind(leg, flightIndex);
        flightView.setOnClickListener(onClickListener);
    }

    /**
     * A null segment leaves whatever the header already shows unchanged.
     */
    public void showRouteHappy(RouteHappySegment routeHappySegment) {
        if (routeHappySegment != null) {
            flightView.bindRouteHappy(routeHappySegment);
        }
    }

    /**
     * Passing null stops the forwarding; row clicks still centre the row.
     */
    public void setOnFlightClickedListener(ResultsAdapter.ItemClickListener itemClickListener) {
        this.flightClickListener = itemClickListener;
    }
}

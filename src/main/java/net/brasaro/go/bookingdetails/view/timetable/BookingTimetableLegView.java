/*
 * Renders one leg of a booking timetable: a date line, an origin-to-destination line, a horizontal
 * list of alternative flights and a direct-leg header. init inflates the layout and sets up a
 * horizontal RecyclerView fed by a GoArrayObjectAdapter, with one presenter for FlightItem.
 * bindData fills the texts and replaces the list data. On the first bind that brings items into an
 * empty list, it also brings the selected flight to the middle of the list after a delay. A click
 * on a flight goes to the listener from setOnFlightClickedListener and centres the clicked card.
 */
package net.brasaro.go.bookingdetails.view.timetable;

import android.content.Context;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.bookingdetails.listcell.presenter.BookingTimetableFlightCell;
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.view.booking.header.BookingHeaderDirectLegView;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class BookingTimetableLegView extends GoLinearLayout {

    private LocalizationManager localizationManager;

    private TextView timeTextView;
    private TextView placesTextView;

    private RecyclerView recyclerView;
    private GoArrayObjectAdapter adapterItems;

    private BookingHeaderDirectLegView bookingHeaderDirectLegView;

    private RecyclerViewAdapter.OnItemClickedListener onFlightClickedListener;

    /**
     * sharedPool may be null, in which case the list keeps its own pool; passing the same pool to
     * several leg views lets them reuse flight cells.
     */
    public BookingTimetableLegView(Context context, RecyclerView.RecycledViewPool sharedPool) {
        super(context);
        init(sharedPool);
    }

    public void setOnFlightClickedListener(RecyclerViewAdapter.OnItemClickedListener onFlightClickedListener) {
        this.onFlightClickedListener = onFlightClickedListener;
    }

    public void bindData(TimetableLegModel model, int index, View.OnClickListener detailsClicked) {
        final DetailedFlightLeg leg = model.getLeg();
        final List<FlightItem> bookingTimetableFlightItems = model.getTimetableFlightItems();

        // localizationManager is only set outside edit mode, so bindData relies on running in a
        // real app rather than a layout preview.
        timeTextView.setText(localizationManager.getLocalizedDate(leg.getDepartureDate(), R.string.common_datepattern_full_named_day_day_of_month_full_month));
        // A missing origin or destination becomes an empty string, so the format string always
        // receives two arguments.
        placesTextView.setText(localizationManager.getLocalizedString(R.string.common_flightsto, new String[]{leg.getOrigin() != null ? leg.getOrigin().getName() : "", leg.getDestination() != null ? leg.getDestination().getName() : ""}));

        // This is read before setData replaces the items. Auto-centring therefore runs only when
        // items arrive in an empty adapter, and later rebinds keep the user's scroll position.
        boolean firstTimeAdded = adapterItems.size() == 0;
        adapterItems.setData(bookingTimetableFlightItems);

        if (firstTimeAdded && !bookingTimetableFlightItems.isEmpty()) {
            // The 200 ms delay lets the RecyclerView lay out the new items before their view
            // holders are looked up.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int selectedPosition = getSelectedPosition(bookingTimetableFlightItems);
                    // check if the view has been laid out by chance already.
                    final RecyclerView.ViewHolder selectedPositionView = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    if (selectedPositionView != null) {
                        scrollViewInRecyclerViewToMiddle(selectedPositionView.itemView);
                    } else {
                        // else it's definitely not laid out, so we scroll to it.
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView rView, int newState) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // The listener removes itself on the first idle state, so
                                    // later user scrolls do not re-centre the list.
                                    rView.removeOnScrollListener(this);
                                    // once it has stopped scrolling, results have definitely been laid out.
                                    RecyclerView.ViewHolder selV = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                                    if (selV != null) {
                                        scrollViewInRecyclerViewToMiddle(selV.itemView);
                                    }
                                }
                            }
                        });
                        // Smooth scrolling only brings the item into view at an edge; the idle
                        // listener above then moves it to the middle.
                        recyclerView.smoothScrollToPosition(selectedPosition);
                    }
                }
            }, 200);
        }

        bookingHeaderDirectLegView.bind(leg, index);
        bookingHeaderDirectLegView.setOnClickListener(detailsClicked);
    }

    public void boundRouteHappy(RouteHappySegment segment) {
        if (segment != null) {
            bookingHeaderDirectLegView.bindRouteHappy(segment);
        }
    }

    /**
     * Returns the index of the first non-null item in state 2, or 0 when there is none. For
     * example, states [1, 2, 2] give 1, and [1, 1, 3] give 0.
     */
    private int getSelectedPosition(List<FlightItem> itemsList) {
        for (int index = 0; index < itemsList.size(); index++) {
            FlightItem currentTimetableItem = itemsList.get(index);
            // state 2 marks the selected flight
            if (currentTimetableItem != null && currentTimetableItem.getState() == 2) {
                return index;
            }
        }
        return 0;
    }

    private void init(RecyclerView.RecycledViewPool sharedPool) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timetable_leg, this);

        setOrientation(VERTICAL);
        int margin = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        // The bottom padding uses default_padding, while the other three sides use
        // default_inline_padding.
        setPaddingRelative(margin, margin, margin, getResources().getDimensionPixelSize(R.dimen.default_padding));

        timeTextView = (TextView) findViewById(R.id.timeText);
        placesTextView = (TextView) findViewById(R.id.placeText);
        bookingHeaderDirectLegView = (BookingHeaderDirectLegView) findViewById(R.id.timetableFlightView);

        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }

        adapterItems = new GoArrayObjectAdapter();
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(adapterItems, getListPresenter());
        // The field onFlightClickedListener is read at click time, so setting it after init still
        // works, and a null listener is skipped. Centring happens on every click either way.
        recyclerViewAdapter.setOnItemClickedListener(new RecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, Object item, int position) {
                if (onFlightClickedListener != null) {
                    onFlightClickedListener.onItemClicked(view, item, position);
                }
                scrollViewInRecyclerViewToMiddle(view);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        // Fixed size lets the list skip relayout when only its items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (sharedPool != null) {
            recyclerView.setRecycledViewPool(sharedPool);
        }
    }

    /**
     * The offset moves the card's left edge to half the free space. For example, with a list 1000
     * wide and a card 200 wide at x 700: (1000 - 200) / 2 = 400, so scrollX = 300 and the card
     * ends at 400–600. A card at x 100 gives -300, which scrolls back.
     */
    private void scrollViewInRecyclerViewToMiddle(final View v) {
        // The view's position is read when the runnable runs, 100 ms later, so it reflects any
        // layout or scroll done in between.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null && v != null) {
                    int scrollX = (int) (v.getX() - (recyclerView.getWidth() - v.getWidth()) / 2);
                    recyclerView.smoothScrollBy(scrollX, 0);
                }
            }
        }, 100);
    }

    /**
     * Only FlightItem has a presenter, so the adapter is expected to hold only FlightItem objects.
     */
    private PresenterSelector getListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(FlightItem.class, new BookingTimetableFlightCell());

        return presenterSelector;
    }
}

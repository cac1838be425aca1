/*
 * Shows two horizontal bar charts of PriceCalendarItem cells: an outbound list, and an inbound
 * list inside a frame that is hidden for one-way trips. initView builds both RecyclerViews with
 * adapters, decorations and scroll listeners. setItems fills the lists, setSelectedPositions and
 * setInitDate scroll them through scrollToDates, which can line one list up with the other, and
 * every scroll passes through notifyDateChanged, which reports changed dates to the
 * BarChartListener. Progress spinners appear at once but hide one second after loading ends.
 */
package net.brasaro.go.platform.flights.view.barchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.ArrayObjectRecyclerAdapter;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.localization.LocalizationManagerFactory;
import net.brasaro.go.platform.flights.listcell.CalendarCellPresenter;
import net.brasaro.go.pricecalendar.barchart.model.PriceCalendarItem;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.util.datetime.DateTimeUtil;

@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class BarChartView extends GoRelativeLayout {
    private final ViewAnalyticsDataProvider analyticsDataProvider = new ViewAnalyticsDataProvider(this);
    private BarChartListener barChartListener;
    private RecyclerView outboundRecyclerView;
    private RecyclerView inboundRecyclerView;

    private View returnFrame;

    private GoArrayObjectAdapter outboundAdapter;
    private GoArrayObjectAdapter inboundAdapter;

    // -100 matches no real position and differs from -1, which callers pass for no selection, so
    // the first setSelectedPositions call treats both positions as changed.
    private int lastInboundPosition = -100;
    private int lastOutboundPosition = -100;

    private PriceLineDecoration outboundPriceLine;
    private PriceLineDecoration inboundPriceLine;

    // Last dates reported to the listener; written only in notifyDateChanged and compared there to
    // suppress repeated reports.
    private Date selectedOutboundDate;
    private Date selectedInboundDate;

    private BpkSpinner outboundProgress;
    private BpkSpinner inboundProgress;

    private LocalizationManager localizationManager;

    // Posted by setProgressVisible to hide both spinners one second after loading ends; removed on
    // each new setProgressVisible call and on detach.
    private final Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            inboundProgress.setVisibility(View.GONE);
            outboundProgress.setVisibility(View.GONE);
        }
    };

    // Items are cast to PriceCalendarItem, the only type setItems supplies; clicks are dropped
    // while no BarChartListener is set.
    private final ArrayObjectRecyclerAdapter.ItemClickListener outboundItemClickListener = new ArrayObjectRecyclerAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View view, Object item, int position) {
            if (barChartListener != null) {
                barChartListener.onOutboundItemClicked((PriceCalendarItem) item);
            }
        }
    };
    private final ArrayObjectRecyclerAdapter.ItemClickListener inboundItemClickListener = new ArrayObjectRecyclerAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View view, Object item, int position) {
            if (barChartListener != null) {
                barChartListener.onInboundItemClicked((PriceCalendarItem) item);
            }
        }
    };

    // Builds the presenter selector for one list: PriceCalendarItem cells get a
    // CalendarCellPresenter whose text uses the theme's selected-bar color when selected and the
    // weekday or weekend calendar color otherwise. It reads localizationManager, so initView must
    // set that field before calling this.
    private PresenterSelector getListPresenter() {
        TypedValue color = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.barChartSelectedBarColor, color, true);
        int selectedColor = ContextCompat.getColor(getContext(), color.resourceId);

        // A ColorStateList uses the first row whose states match, so the selected row has to come
        // before the not-selected row.
        int[][] textColorStates = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected},
                new int[]{android.R.attr.color}
        };
        int[] textWeekdayColors = new int[]{
                selectedColor,
                ContextCompat.getColor(getContext(), R.color.calendar_text_weekday),
                ContextCompat.getColor(getContext(), R.color.calendar_text_weekday)
        };
        int[] textWeekendColors = new int[]{
                selectedColor,
                ContextCompat.getColor(getContext(), R.color.calendar_text_weekend),
                ContextCompat.getColor(getContext(), R.color.calendar_text_weekend)
        };
        ClassPresenterSelector listPresenter = new ClassPresenterSelector();
        listPresenter.addClassPresenter(PriceCalendarItem.class, new CalendarCellPresenter(localizationManager,
                new ColorStateList(textColorStates, textWeekdayColors),
                new ColorStateList(textColorStates, textWeekendColors)));
        return listPresenter;
    }

    // Every scroll, however small, re-reads the date at the list's reported position;
    // notifyDateChanged calls the listener only when that date changed.
    private void setScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                notifyDateChanged(recyclerView, false);
            }
        });
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsDataProvider;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so the runnable does not touch the spinners after the view has left
        // the window.
        removeCallbacks(hideProgressRunnable);
    }

    public interface BarChartListener {
        void onOutboundItemClicked(PriceCalendarItem item);

        void onInboundItemClicked(PriceCalendarItem item);

        void onDatesChanged(Date out, Date in);
    }

    public void setBarChartCallback(BarChartListener barChartListener) {
        this.barChartListener = barChartListener;
    }

    // Finds the first outbound cell whose date equals initDate under Date.equals, so the time of
    // day must match too; with no match it falls back to position 0. Passing -1 as the second
    // position makes scrollToDates line the inbound list up with the outbound one.
    public void setInitDate(Date initDate) {
        int position = 0;
        for (int i = 0; i < outboundAdapter.size(); i++) {
            PriceCalendarItem cell = (PriceCalendarItem) outboundAdapter.get(i);
            if (cell.getDate().equals(initDate)) {
                position = i;
                break;
            }
        }
        scrollToDates(position, -1, outboundRecyclerView, inboundRecyclerView, outboundAdapter.size() - 1, true);
    }

    // Acts only when the return frame's visibility actually changes; the forced notifyDateChanged
    // then reports the current outbound date even if it has not moved, so the listener learns of
    // the switch. Calling it with the state already shown does nothing.
    public void setIsReturn(boolean isReturn) {
        if (!isReturn && returnFrame.getVisibility() == View.VISIBLE) {
            returnFrame.setVisibility(View.GONE);
            notifyDateChanged(outboundRecyclerView, true);

        } else if (isReturn && returnFrame.getVisibility() == View.GONE) {
            returnFrame.setVisibility(View.VISIBLE);
            notifyDateChanged(outboundRecyclerView, true);
        }
    }


    private void initView(final Context context) {
        localizationManager = LocalizationManagerFactory.get(context);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search this view's own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_barchart, this);

        outboundRecyclerView = rootView.findViewById(R.id.outbound_barchart);
        inboundRecyclerView = rootView.findViewById(R.id.inbound_barchart);

        returnFrame = rootView.findViewById(R.id.in_frame);

        outboundProgress = rootView.findViewById(R.id.out_progress);
        inboundProgress = rootView.findViewById(R.id.in_progress);

        outboundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        inboundRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        outboundAdapter = new GoArrayObjectAdapter();
        inboundAdapter = new GoArrayObjectAdapter();

        // Each list gets its own presenter selector, built by getListPresenter, which already
        // needs localizationManager; that is why the field is set at the top of initView.
        ArrayObjectRecyclerAdapter outboundListAdapter = new ArrayObjectRecyclerAdapter(outboundAdapter, getListPresenter());
        ArrayObjectRecyclerAdapter inboundListAdapter = new ArrayObjectRecyclerAdapter(inboundAdapter, getListPresenter());

        outboundListAdapter.setOnItemClickListener(outboundItemClickListener);
        inboundListAdapter.setOnItemClickListener(inboundItemClickListener);

        outboundRecyclerView.setAdapter(outboundListAdapter);
        inboundRecyclerView.setAdapter(inboundListAdapter);

        inboundRecyclerView.setHasFixedSize(true);
        outboundRecyclerView.setHasFixedSize(true);


        Resources resources = getResources();

        // Resolves the theme attribute to a color resource id and then to a color, shared by the
        // price lines and price tags of both lists.
        TypedValue color = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.barChartSelectedBarColor, color, true);
        int selectedColor = ContextCompat.getColor(context, color.resourceId);

        // Decorations draw in the order they are added, so on each list the price line draws over
        // the month header and the price tag over both.
        MonthHeaderDecoration monthHeaderDecoration1 = new MonthHeaderDecoration(context, outboundAdapter, localizationManager,
                resources.getDimension(R.dimen.barchart_month_header_month_padding),
                resources.getDimension(R.dimen.barchart_month_header_height),
                resources.getDimension(R.dimen.barchart_normal_text_size),
                ContextCompat.getColor(getContext(), R.color.barchart_text_month));
        outboundRecyclerView.addItemDecoration(monthHeaderDecoration1);
        outboundPriceLine = new PriceLineDecoration(getContext(), selectedColor, resources.getDimension(R.dimen.barchart_priceline_width));
        outboundRecyclerView.addItemDecoration(outboundPriceLine);

        PriceTagDecoration priceTagDecoration1 = new PriceTagDecoration(context, outboundAdapter, localizationManager,
                resources.getDimension(R.dimen.barchart_pricetag_text_padding),
                resources.getDimension(R.dimen.barchart_normal_text_size),
                resources.getDimension(R.dimen.barchart_pricetag_leg_size),
                selectedColor);
        outboundRecyclerView.addItemDecoration(priceTagDecoration1);

        MonthHeaderDecoration monthHeaderDecoration2 = new MonthHeaderDecoration(context, inboundAdapter, localizationManager,
                resources.getDimension(R.dimen.barchart_month_header_month_padding),
                resources.getDimension(R.dimen.barchart_month_header_height),
                resources.getDimension(R.dimen.barchart_normal_text_size),
                ContextCompat.getColor(getContext(), R.color.barchart_text_month));
        inboundRecyclerView.addItemDecoration(monthHeaderDecoration2);
        inboundPriceLine = new PriceLineDecoration(getContext(), selectedColor, resources.getDimension(R.dimen.barchart_priceline_width));
        inboundRecyclerView.addItemDecoration(inboundPriceLine);

        PriceTagDecoration priceTagDecoration2 = new PriceTagDecoration(context, inboundAdapter, localizationManager,
                resources.getDimension(R.dimen.barchart_pricetag_text_padding),
                resources.getDimension(R.dimen.barchart_normal_text_size),
                resources.getDimension(R.dimen.barchart_pricetag_leg_size),
                selectedColor);
        inboundRecyclerView.addItemDecoration(priceTagDecoration2);

        setScrollListener(outboundRecyclerView);

        setScrollListener(inboundRecyclerView);

    }

    // All three constructors end in initView, so the lists, adapters and spinners exist once
    // construction returns.
    public BarChartView(Context context) {
        super(context);
        initView(context);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // The outbound collection must not be null; a null inbound collection, as for a one-way trip,
    // leaves the inbound list and its price line as they were. In each list only the first item
    // flagged isLowestPrice goes to the price line, and null goes there when none is flagged.
    public void setItems(Collection<PriceCalendarItem> outboundPriceCalendarItems,
                         Collection<PriceCalendarItem> inboundPriceCalendarItems) {
        PriceCalendarItem lowestOut = null;
        PriceCalendarItem lowestIn = null;

        for (PriceCalendarItem item : outboundPriceCalendarItems) {
            if (item.isLowestPrice()) {
                lowestOut = item;
                break;
            }
        }

        outboundPriceLine.setLowestPriceItem(lowestOut);
        outboundAdapter.setItems(outboundPriceCalendarItems);

        if (inboundPriceCalendarItems != null) {

            for (PriceCalendarItem item : inboundPriceCalendarItems) {
                if (item.isLowestPrice()) {
                    lowestIn = item;
                    break;
                }
            }

            inboundPriceLine.setLowestPriceItem(lowestIn);
            inboundAdapter.setItems(inboundPriceCalendarItems);
        }
    }


    // Chooses how to scroll from which positions changed since the last call. If only the outbound
    // one changed, the outbound list leads going forward; if the outbound one is unchanged, the
    // inbound list leads with goForward false. If both changed, -1 for both does nothing, one -1
    // lets the outbound call lead, and two real positions scroll each list on its own. Example:
    // last (3, 5), new (3, 8) takes the inbound-led path.
    public void setSelectedPositions(int out, int in) {

        if (lastInboundPosition == in || lastOutboundPosition == out) {
            if (lastOutboundPosition != out) {
                scrollToDates(out, in, outboundRecyclerView, inboundRecyclerView, outboundAdapter.size() - 1, true);
            } else {
                scrollToDates(in, out, inboundRecyclerView, outboundRecyclerView, inboundAdapter.size() - 1, false);

            }
        } else {
            if (in == -1 && out == -1) {
                // don't scroll
            } else if (in == -1 || out == -1) {
                scrollToDates(out, in, outboundRecyclerView, inboundRecyclerView, outboundAdapter.size() - 1, true);
            } else {
                outboundRecyclerView.scrollToPosition(getScrollTargetPosition(out, outboundRecyclerView, outboundAdapter.size() - 1, true));
                inboundRecyclerView.scrollToPosition(getScrollTargetPosition(in, inboundRecyclerView, inboundAdapter.size() - 1, false));
            }
        }

        lastInboundPosition = in;
        lastOutboundPosition = out;
    }

    // Only the inbound spinner's visibility is compared, and the code here sets both spinners
    // together. Showing is immediate; hiding waits one second, and because pending callbacks are
    // removed first, a show request within that second cancels the hide and the spinners stay up.
    public void setProgressVisible(boolean showProgress) {
        int currentVisibility = showProgress? VISIBLE : GONE;
        removeCallbacks(hideProgressRunnable);

        if (inboundProgress.getVisibility() != currentVisibility) {
            if (currentVisibility == GONE) {
                postDelayed(hideProgressRunnable, TimeUnit.SECONDS.toMillis(1));
            } else {
                inboundProgress.setVisibility(currentVisibility);
                outboundProgress.setVisibility(currentVisibility);
            }
        }
    }

    // Scrolls the leading list to position first when that position is outside its visible range,
    // then aligns the other list: when second is -1, the other list's layout manager gets first
    // and the left edge of that item in the leading list, and when first is -1 the roles swap.
    // With neither -1, only the leading list may move.
    private void scrollToDates(int first, int second, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
                               int listSize, boolean goForward) {
        if (first != -1 && isPositionOutOfView(first, recyclerViewFirst)) {
            recyclerViewFirst.scrollToPosition(getScrollTargetPosition(first, recyclerViewFirst, listSize, goForward));
        }
        if (second == -1) {
            getLinearLayoutManager(recyclerViewSecond).f(first, getItemLeft(recyclerViewFirst, first));
        } else if (first == -1) {
            getLinearLayoutManager(recyclerViewFirst).f(second, getItemLeft(recyclerViewSecond, second));
        }
    }

    private LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        return ((LinearLayoutManager) recyclerView.getLayoutManager());
    }

    private int getItemLeft(RecyclerView recyclerView, int position) {
        View view = getLinearLayoutManager(recyclerView).e(position);
        // Falls back to 0 when the layout manager returns no view for the position.
        return view != null ? view.getLeft() : 0;
    }

    // Picks a scroll target that keeps spareSpace (2) items of margin, clamped to 0..listSize;
    // positions already in view are returned unchanged. When visibleItemsCount is 0 it returns
    // position minus 2, floored at 0. Example with firstVisiblePosition 10 and visibleItemsCount
    // 7: target 20 gives 25 going forward and 22 backward; target 5 gives 3 going forward and 0
    // backward.
    private int getScrollTargetPosition(int position, RecyclerView recyclerView, int listSize, boolean goForward) {
        int firstVisiblePosition = getLinearLayoutManager(recyclerView).H();
        int visibleItemsCount = getLinearLayoutManager(recyclerView).J() - firstVisiblePosition;
        int spareSpace = 2;

        if (visibleItemsCount == 0) {
            position = position - spareSpace;
            if (position < 0) {
                position = 0;
            }
            return position;
        }

        // Leave a few items of margin around the target, clamped to the list bounds
        if (isPositionOutOfView(position, recyclerView)) {
            // Since the position is out of view, firstVisiblePosition < position means it lies
            // past the visible window, so the target moves further ahead; otherwise it lies before
            // the window.
            if (firstVisiblePosition < position) {
                position = position + (goForward ? visibleItemsCount - spareSpace : spareSpace);
                if (position < 0) {
                    position = 0;
                }
                if (position > listSize) {
                    position = listSize;
                }
            } else {
                position = position + (goForward ? -spareSpace : -visibleItemsCount + spareSpace);
                if (position < 0) {
                    position = 0;
                }
                if (position > listSize) {
                    position = listSize;
                }

            }
        }
        return position;
    }

    private boolean isPositionOutOfView(int position, RecyclerView recyclerView) {
        int firstVisiblePosition = getLinearLayoutManager(recyclerView).H();
        int visibleItemsCount = getLinearLayoutManager(recyclerView).J() - firstVisiblePosition;
        // The visible range is inclusive at both ends: with 10 and 7, positions 10 to 17 count as
        // in view.
        return position < firstVisiblePosition || position > firstVisiblePosition + visibleItemsCount;
    }

    // Reads the position the layout manager reports and, if it indexes this list's adapter,
    // compares that cell's date with the last reported one; forced skips the comparison. An
    // outbound change also seeds selectedInboundDate while no inbound date is known, so the
    // listener gets the outbound date for both until the inbound list reports. Any list other than
    // the outbound one is treated as inbound.
    private void notifyDateChanged(RecyclerView recyclerView, boolean forced) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.G();
            if (recyclerView == outboundRecyclerView) {
                // The bounds check covers an empty adapter and negative positions.
                if (position >= 0 && position < outboundAdapter.size()) {
                    Date date = ((PriceCalendarItem) outboundAdapter.get(position)).getDate();
                    if (forced || DateTimeUtil.compareDates(selectedOutboundDate, date) != 0) {
                        selectedOutboundDate = date;
                        if (selectedInboundDate == null) {
                            selectedInboundDate = selectedOutboundDate;
                        }
                        // barChartListener is called here without a null check, so
                        // setBarChartCallback must run before any scroll or setIsReturn change can
                        // happen.
                        barChartListener.onDatesChanged(selectedOutboundDate, selectedInboundDate);
                    }
                }
            } else {
                if (position >= 0 && position < inboundAdapter.size()) {
                    Date date = ((PriceCalendarItem) inboundAdapter.get(position)).getDate();
                    if (forced || DateTimeUtil.compareDates(selectedInboundDate, date) != 0) {
                        selectedInboundDate = date;
                        barChartListener.onDatesChanged(selectedOutboundDate, selectedInboundDate);
                    }
                }
            }
        }
    }
}

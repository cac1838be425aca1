/*
 * Shows one or two horizontal rows of BarChartColumn bars: the outbound row always, and the
 * inbound row when setIsRetour(true). Each row is a RecyclerView fed from its own
 * ArrayObjectAdapter through BarChartCell. The host fills both rows with refreshView, shows or
 * hides the spinners with showProgress, and scrolls with setInitDate or scrollChart. Taps and
 * scrolls come back through the one BarChartCallback: a tap on an in-range column is reported as
 * an outbound or inbound selection, and each scroll step reports the dates of the first and last
 * visible columns. Nothing is reported until setBarChartCallback has been called.
 */
package net.brasaro.go.platform.flights.view.barchart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.platform.flights.listcell.BarChartCell;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.go.util.SystemServiceUtil;

/**
 * The older calendar screen's price chart (go.platform CalendarFragment): an outbound and, for
 * return trips, an inbound row of BarChartCell columns. Taps pick a column; scrolling reports the
 * dates in view, so the screen can load their prices.
 */
public class BarChartColumnsView extends LinearLayout {

    public interface BarChartCallback {
        void onOutBoundChartDateSelected(BarChartColumn column);

        void onInBoundChartDateSelected(BarChartColumn column);

        void viewPortChanged(Date startDate, Date endDate);
    }

    /**
     * These adapters belong to this view, and refreshView clears and refills them. The rows
     * observe them, so changing their contents redraws the rows, and the click and scroll
     * listeners read columns from them by position.
     */
    private final ArrayObjectAdapter outboundItems = new ArrayObjectAdapter();
    private final ArrayObjectAdapter inboundItems = new ArrayObjectAdapter();
    private RecyclerView outboundChart;
    private RecyclerView inboundChart;
    private View inboundFrame;
    private View outboundProgress;
    private View inboundProgress;
    /**
     * Null until setBarChartCallback is called. Both listeners check it, so taps and scrolls
     * before then are dropped, and passing null turns reporting off again.
     */
    private BarChartCallback callback;

    public BarChartColumnsView(Context context) {
        this(context, null);
    }

    public BarChartColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is inflated with this view as its parent, so the five ids looked up next must
        // exist in view_barchart.
        LayoutInflater.from(context).inflate(R.layout.view_barchart, this);
        outboundChart = findViewById(R.id.outbound_barchart);
        inboundChart = findViewById(R.id.inbound_barchart);
        inboundFrame = findViewById(R.id.in_frame);
        outboundProgress = findViewById(R.id.out_progress);
        inboundProgress = findViewById(R.id.in_progress);
        setUp(outboundChart, outboundItems, true);
        setUp(inboundChart, inboundItems, false);
    }

    private void setUp(final RecyclerView chart, final ArrayObjectAdapter items, final boolean outbound) {
        chart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state, so the selected entry must come first. With this order a selected weekend column
        // is drawn in barChartSelectedBar and an unselected one in calendar_text_weekend.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]};
        int selected = ContextCompat.getColor(getContext(), R.color.barChartSelectedBar);
        ClassPresenterSelector presenters = new ClassPresenterSelector();
        presenters.addClassPresenter(BarChartColumn.class, new BarChartCell(SystemServiceUtil.getLocalizationManager(getContext()),
                new ColorStateList(states, new int[]{selected, ContextCompat.getColor(getContext(), R.color.calendar_text_weekday)}),
                new ColorStateList(states, new int[]{selected, ContextCompat.getColor(getContext(), R.color.calendar_text_weekend)})));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(items, presenters);
        adapter.setOnItemClickedListener(new RecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, Object item, int position) {
                // Columns marked out of range take no tap. The casts assume every item in these
                // adapters is a BarChartColumn, which is all refreshView puts in.
                if (callback == null || ((BarChartColumn) item).isOutOfRange()) {
                    return;
                }
                if (outbound) {
                    callback.onOutBoundChartDateSelected((BarChartColumn) item);
                } else {
                    callback.onInBoundChartDateSelected((BarChartColumn) item);
                }
            }
        });
        chart.setAdapter(adapter);
        chart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layout.findFirstVisibleItemPosition();
                int last = layout.findLastVisibleItemPosition();
                // findFirstVisibleItemPosition gives -1 when nothing is laid out, and the last
                // position can lag behind a refreshView that shrank the list, so both are checked
                // before indexing. With columns 3 to 9 visible the callback gets the dates of
                // items 3 and 9, and it is called again on every further scroll step even if that
                // pair is unchanged.
                if (callback != null && first >= 0 && last < items.size()) {
                    callback.viewPortChanged(((BarChartColumn) items.get(first)).getDate(), ((BarChartColumn) items.get(last)).getDate());
                }
            }
        });
    }

    public void setBarChartCallback(BarChartCallback callback) {
        this.callback = callback;
    }

    /** Scrolls the outbound row to the column of that day, if it holds one. */
    public void setInitDate(Date initDate) {
        // Date.equals compares exact milliseconds, so initDate must carry the same time of day as
        // the column dates. The first match wins, and no match leaves the row where it is.
        for (int i = 0; i < outboundItems.size(); i++) {
            if (((BarChartColumn) outboundItems.get(i)).getDate().equals(initDate)) {
                outboundChart.scrollToPosition(i);
                return;
            }
        }
    }

    /** The inbound row shows for return trips only. */
    public void setIsRetour(boolean isRetour) {
        inboundFrame.setVisibility(isRetour ? VISIBLE : GONE);
    }

    public void showProgress(boolean show) {
        // One flag drives both spinners, including the inbound one inside a frame that setIsRetour
        // may have hidden.
        outboundProgress.setVisibility(show ? VISIBLE : GONE);
        inboundProgress.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Clearing before adding makes each call a full replacement. outboundColumns must not be null,
     * while a null inboundColumns leaves the inbound row empty. Scroll positions are not restored,
     * so callers follow up with scrollChart or setInitDate.
     */
    public void refreshView(Collection<BarChartColumn> outboundColumns, Collection<BarChartColumn> inboundColumns) {
        outboundItems.clear();
        outboundItems.addAll(0, outboundColumns);
        inboundItems.clear();
        if (inboundColumns != null) {
            inboundItems.addAll(0, inboundColumns);
        }
    }

    /** Brings the selected outbound and inbound columns into view; -1 leaves a row where it is. */
    public void scrollChart(int outboundPosition, int inboundPosition) {
        if (outboundPosition >= 0) {
            outboundChart.scrollToPosition(outboundPosition);
        }
        if (inboundPosition >= 0) {
            inboundChart.scrollToPosition(inboundPosition);
        }
    }
}

/*
 * Binds ImpressionTracker to a LinearLayoutManager, taking the visible range from the manager's
 * first and last partially visible items and, through createAndAttach, tracking each time a scroll
 * comes to rest.
 */
package net.brasaro.app.impressions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class LinearImpressionTracker extends ImpressionTracker<LinearLayoutManager> {

    public LinearImpressionTracker(LinearLayoutManager layoutManager, RecyclerViewAdapter adapter, ParentPicker parentPicker) {
        super(layoutManager, adapter, parentPicker);
    }

    // Creates the tracker and attaches a scroll listener that tracks visible items whenever scrolling stops
    public static LinearImpressionTracker createAndAttach(RecyclerView recyclerView, LinearLayoutManager layoutManager, RecyclerViewAdapter adapter, ParentPicker parentPicker) {
        final LinearImpressionTracker tracker = new LinearImpressionTracker(layoutManager, adapter, parentPicker);
        // Only the change to idle triggers tracking, so a fling is counted once where it stops;
        // items on screen before any scroll are logged only if the caller invokes
        // trackVisibleItems itself.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tracker.trackVisibleItems();
                }
            }
        });
        return tracker;
    }

    @Override
    protected int findLastVisiblePosition(LinearLayoutManager layoutManager) {
        // Returns RecyclerView.NO_POSITION (-1) when there are no children, which isValidRange
        // rejects.
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    protected int findFirstVisiblePosition(LinearLayoutManager layoutManager) {
        return layoutManager.findFirstVisibleItemPosition();
    }
}

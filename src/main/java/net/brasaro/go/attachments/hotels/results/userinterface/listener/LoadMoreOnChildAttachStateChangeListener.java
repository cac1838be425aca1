package net.brasaro.go.attachments.hotels.results.userinterface.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A generic implementation class of a child attach change listener. Augmented for load more event,
 * based on the position of a {@link LinearLayoutManager}, the current offset, the page size and
 * the threshold.
 */

public abstract class LoadMoreOnChildAttachStateChangeListener implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Kept for log tags even though nothing here logs.
     */
    @SuppressWarnings("unused")
    private static final String TAG = LoadMoreOnChildAttachStateChangeListener.class.getSimpleName();

    private LinearLayoutManager layoutManager;
    private int currentOffset;
    private int pageSize;
    private int threshold;

    public LoadMoreOnChildAttachStateChangeListener(LinearLayoutManager layoutManager, int currentOffset, int pageSize, int threshold) {
        this.layoutManager = layoutManager;
        this.currentOffset = currentOffset;
        this.pageSize = pageSize;
        this.threshold = threshold;

        // Checks two positions from the layout manager, the second only when the first did not
        // trigger, so construction requests at most one page.
        if (!checkPositionIfWeNeedToLoadMoreData(layoutManager.findLastVisibleItemPosition())) {
            checkPositionIfWeNeedToLoadMoreData(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (view != null) {
            // A load triggered here advances currentOffset, so the same position cannot fire
            // twice.
            checkPositionIfWeNeedToLoadMoreData(layoutManager.getPosition(view));
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    protected abstract void loadMore(int nextOffset);

    /**
     * Checks if we need to load more data.
     *
     * @param position position of current child view
     * @return true if we load more data.
     */
    private boolean checkPositionIfWeNeedToLoadMoreData(int position) {
        // With offset 0, page size 20 and threshold 5, positions 15 and up load offset 20; the
        // next trigger is then 35.
        if (position >= currentOffset + pageSize - threshold) {
            currentOffset = currentOffset + pageSize;
            loadMore(currentOffset);
            return true;
        }
        return false;
    }
}

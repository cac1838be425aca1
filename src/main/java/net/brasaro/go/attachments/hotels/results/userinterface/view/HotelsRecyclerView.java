/*
 * Keeps this list and a separate empty view in opposite visibility states, based on the adapter's
 * item count. An observer registered on whichever adapter is current re-runs the check on whole
 * changes, insertions and removals. Setting the adapter or the empty view also runs the check at
 * once, so the two views agree whichever of them is set first.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that has the capability of showing an empty view when there is no data present.
 */

public class HotelsRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Only notifications that can change the item count are handled; plain item updates leave the
     * count as it is, so they need no check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public HotelsRecyclerView(Context context) {
        super(context);
    }

    public HotelsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotelsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter exist. With zero items the empty view
     * is shown and this list is GONE; otherwise the reverse.
     */
    void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered before the swap, so this single observer never listens
        // to two adapters and a replaced adapter can no longer toggle visibility.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        // Runs even when the new adapter is null; the check then does nothing and both views keep
        // their current visibility.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}

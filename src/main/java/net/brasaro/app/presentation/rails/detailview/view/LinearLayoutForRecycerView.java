/*
 * Shows an adapter's items as the direct children of a linear layout, with no recycling or
 * scrolling. setAdapter swaps the adapter, rebuilds the children through fillLayout, and registers
 * a data observer that reruns fillLayout on any adapter change. Detaching from the window
 * unregisters that observer, and attaching registers it again. fillLayout compares the child count
 * with the item count and, for each index, rebinds an existing child, creates a new one, or
 * removes the last child. Rebinding and removal read each child's ViewHolder from its tag, and an
 * optional listener is told before every add, update or removal.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.view.GoLinearLayout;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.GroupedObservable;

public class LinearLayoutForRecycerView extends GoLinearLayout {

    private RecyclerViewAdapter adapter;
    private Subscription fillSubscription;
    private OnItemChangeListener listener;
    private RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Records which adapter currently holds dataObserver, so stopObserving unregisters from that
     * same adapter even after the adapter field has changed; it is null while nothing is observed.
     */
    private RecyclerViewAdapter observedAdapter;

    public LinearLayoutForRecycerView(Context context) {
        super(context);
    }

    public LinearLayoutForRecycerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutForRecycerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        // Unregisters from the previous adapter first, so its changes can no longer trigger fills
        // into this layout.
        stopObserving();
        this.adapter = adapter;
        // With a null adapter fillLayout returns at once, so the existing children are left in
        // place.
        fillLayout();
        if (this.adapter == null) {
            return;
        }
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                fillLayout();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                fillLayout();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                fillLayout();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                fillLayout();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                fillLayout();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                fillLayout();
            }
        };
        observedAdapter = this.adapter;
        observedAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observedAdapter is null with an adapter set only after a detach has cleared it. The
        // saved dataObserver is then re-registered, and the layout is refilled to pick up changes
        // made while detached.
        if (adapter != null && observedAdapter == null) {
            observedAdapter = adapter;
            observedAdapter.registerAdapterDataObserver(dataObserver);
            fillLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopObserving();
        super.onDetachedFromWindow();
    }

    private void stopObserving() {
        // Nulling observedAdapter makes a second call do nothing, so detaching and then setting a
        // new adapter never unregisters twice.
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
    }

    private void fillLayout() {
        if (adapter == null) {
            return;
        }
        if (fillSubscription != null) {
            // Cancels the previous fill subscription before starting a new one.
            fillSubscription.unsubscribe();
        }

        // Both counts are captured before any child is added or removed, so every grouping
        // decision uses the starting sizes.
        final int childCount = getChildCount();
        final int itemCount = adapter.getItemCount();

        // Iterates up to the larger count. With 3 children and 5 items, indices 0 to 2 get key 1
        // (rebind) and 3 to 4 get key 0 (add). With 5 children and 2 items, indices 0 to 1 are
        // rebound and 2 to 4 each remove the last child, leaving 2.
        fillSubscription = Observable.range(0, childCount > itemCount ? childCount : itemCount)
                .groupBy(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        if (childCount > itemCount) {
                            if (integer >= itemCount) {
                                return 2; // 2 means we should remove last
                            }
                        } else {
                            if (integer >= childCount) {
                                return 0; // 0 means we should add new
                            }
                        }
                        return 1; // 1 means we should update
                    }
                }).subscribe(new Action1<GroupedObservable<Integer, Integer>>() {
                    @Override
                    public void call(final GroupedObservable<Integer, Integer> groupedObservable) {
                        // Removal ignores the index and always takes the current last child. Adds
                        // rely on addView appending, so a new child lands at its item index only
                        // because adds come in ascending order after all existing children.
                        groupedObservable.subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                switch (groupedObservable.getKey()) {
                                    case 0:
                                        addNewItemView(integer);
                                        break;
                                    case 1:
                                        updateItemView(integer);
                                        break;
                                    case 2:
                                        removeLastItemView();
                                        break;
                                }
                            }
                        });
                    }
                });
    }

    private void removeLastItemView() {
        int lastIdx = getChildCount() - 1;
        if (listener != null) {
            listener.onRemoveLastItem(lastIdx);
        }
        // Hands the ViewHolder back to the adapter's onViewRecycled before its view is taken out
        // of the layout.
        adapter.onViewRecycled((RecyclerViewAdapter.ViewHolder) getChildAt(lastIdx).getTag());
        removeViewAt(lastIdx);
    }

    private void updateItemView(int idx) {
        if (listener != null) {
            listener.onUpdateItemView(idx);
        }
        RecyclerViewAdapter.ViewHolder viewHolder = (RecyclerViewAdapter.ViewHolder) getChildAt(idx).getTag();
        adapter.onBindViewHolder(viewHolder, idx);
    }

    private void addNewItemView(int idx) {
        if (listener != null) {
            listener.onAddNewItemView(idx);
        }
        // Creates the holder for this index's view type and binds it before appending its item
        // view.
        RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(this, adapter.getItemViewType(idx));
        adapter.onBindViewHolder(viewHolder, idx);
        addView(viewHolder.itemView);
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.listener = listener;
    }

    public interface OnItemChangeListener {
        void onAddNewItemView(int index);

        void onUpdateItemView(int index);

        void onRemoveLastItem(int index);
    }
}

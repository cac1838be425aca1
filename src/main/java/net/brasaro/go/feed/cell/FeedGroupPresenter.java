/*
 * Binds InspirationSection items into full-width cells holding a nested InspirationFeedWidget, and
 * gathers the resource load results those widgets report. Each bind creates a per-holder subject
 * that receives at most one result; the presenter subscribes to it and pushes each result into its
 * own shared ReplaySubject. When the number of pushed results reaches the batch size, that subject
 * completes and is replaced. Callers must therefore set the batch size and call reducedItems
 * before the batch fills. reducedItems merges one batch into a single result through
 * FeedItemsReducer.
 */
package net.brasaro.go.feed.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.subjects.ReplaySubject;

import java.lang.ref.WeakReference;

import net.brasaro.go.R;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.inspiration.actions.InspirationSection;
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;
import net.brasaro.go.inspiration.widget.v1.InspirationFeedWidget;

public class FeedGroupPresenter extends FullSpanPresenter {

    /**
     * Collects the results of the current batch and is replaced after each completed batch, so
     * references taken earlier keep pointing at the finished one.
     */
    private ReplaySubject<LoadedInspirationFeedResourcesResult> itemSubject = ReplaySubject.create(1);
    private int count;
    private int batchSize;

    public void setBatchSize(int size) {
        this.batchSize = size;
    }

    /**
     * Reduces the subject that is current at call time. The Maybe emits only when that batch
     * completes, and it is empty if the batch completes with no items. Results pushed before the
     * call are still included because the subject replays them.
     */
    public io.reactivex.Maybe<LoadedInspirationFeedResourcesResult> reducedItems() {
        return itemSubject.reduce(FeedItemsReducer.INSTANCE);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        InspirationSection data = (InspirationSection) o;

        setFullSpan(viewHolder, true);

        FeedGroupViewHolder holder = (FeedGroupViewHolder) viewHolder;
        holder.bind(data, getClickListener());
        // Subscribing after bind matters, because bind replaces the holder's subject. The replay
        // subject still hands over a result even if the load finished before this subscription.
        holder.getItemSubject().subscribe(LoadedInspirationFeedResourcesResult -> emitItem(LoadedInspirationFeedResourcesResult));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        InspirationFeedWidget w = null;
        // Only a parent that is itself an InspirationFeedWidget receives forwarded item clicks;
        // for any other parent the holder gets a reference to null.
        if (parent instanceof InspirationFeedWidget) w = (InspirationFeedWidget) parent;

        return new FeedGroupViewHolder(li.inflate(R.layout.cell_feed_group, parent, false), w);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        FeedGroupViewHolder holder = (FeedGroupViewHolder) viewHolder;
        holder.unbind();
    }

    private void emitItem(LoadedInspirationFeedResourcesResult LoadedInspirationFeedResourcesResult) throws Exception {
        itemSubject.onNext(LoadedInspirationFeedResourcesResult);

        count++;

        // Reaching the batch size completes the subject, starts a fresh one and resets both counters to 0.
        if(count >= batchSize){
            itemSubject.onComplete();
            itemSubject = ReplaySubject.create(1);
            // With batchSize back at 0, every later result meets the check above until
            // setBatchSize is called again, so each one completes a batch of one.
            batchSize = 0;
            count = 0;
        }

    }


    private static class FeedGroupViewHolder extends ViewHeightHolder {


        private InspirationFeedWidget feedWidget;
        private WeakReference<InspirationFeedWidget> widgetRef;
        private ReplaySubject<LoadedInspirationFeedResourcesResult> itemSubject = ReplaySubject.create(1);


        FeedGroupViewHolder(View itemView, InspirationFeedWidget w) {
            super(itemView);
            // This is the list widget inside this cell, separate from the parent widget kept in
            // widgetRef.
            feedWidget = itemView.findViewById(R.id.feed_group_list);
            widgetRef = new WeakReference<>(w);
        }


        /**
         * Completes right after the first result, so each bind delivers at most one result to the
         * presenter.
         */
        private void emitItem(LoadedInspirationFeedResourcesResult LoadedInspirationFeedResourcesResult) throws Exception {
            itemSubject.onNext(LoadedInspirationFeedResourcesResult);
            itemSubject.onComplete();

        }

        void bind(InspirationSection data, ClickablePresenter.OnItemClickListener itemClickListener) {
            // A fresh subject on each bind keeps results from the item this recycled holder showed
            // before out of the new subscription.
            itemSubject = ReplaySubject.create(1);

            feedWidget.loadAndObserveClicks(data.getItems()).subscribe(LoadedInspirationFeedResourcesResult -> emitItem(LoadedInspirationFeedResourcesResult));
            feedWidget.setOnChildClickedListener(itemClickListener);
            feedWidget.setOnItemClickedListener(new ResultsAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(View view, Object o, int i) {
                    // The parent is held weakly; if it has been collected, or was never an
                    // InspirationFeedWidget, the click is dropped.
                    InspirationFeedWidget w = widgetRef.get();
                    if (w != null) {
                        w.dispatchItemClick(view, o, i);
                    }
                }
            });
        }

        ReplaySubject<LoadedInspirationFeedResourcesResult> getItemSubject() {
            return itemSubject;
        }

        void unbind() {
            feedWidget.setOnItemClickedListener(null);
            feedWidget.setOnChildClickedListener(null);
        }
    }
}

/*
 * Presents a group of feed items in a nested InspirationFeedWidget and merges the image load
 * reports of all bound groups into one result. Each bind gives the holder a fresh subject, which
 * the nested list fills with its first load report. The presenter subscribes to that subject,
 * republishes each report on its own replay subject and counts the reports. When the count reaches
 * the value given to setNumberOfVisibleChildren, the presenter completes its subject and starts a
 * new round with the counters reset. Item clicks reach the parent widget through a weak reference,
 * and child clicks go to the presenter's listener.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedGroupViewModel;
import net.brasaro.go.inspiration.widget.v1.InspirationFeedWidget;

import io.reactivex.functions.Consumer;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.ReplaySubject;

public class InspirationFeedGroupCell extends BaseTopDealsChildClickPresenter {
    /**
     * This holds the number of group reports received since the last reset.
     */
    private int childCompletionCount;
    /**
     * Until it is set, this stays 0, so the first report already satisfies the check in
     * onBindViewHolder and ends the round.
     */
    private int expectedChildCount;
    /**
     * This is replaced after each round completes, so each round has its own subject.
     */
    private ReplaySubject<LoadedInspirationFeedResourcesResult> loadedImagesSubject = ReplaySubject.create(1);

    public InspirationFeedGroupCell() {
    }

    public void setNumberOfVisibleChildren(int expectedChildCount) {
        this.expectedChildCount = expectedChildCount;
    }

    public Observable<LoadedInspirationFeedResourcesResult> getLoadedImagesSubject() {
        // reduce emits only when the current subject completes, that is, once all expected groups
        // have reported. Results are merged into the first one by mutating its lists. For example,
        // reports with 3 and 2 loaded resources give one result with 5. Callers must subscribe
        // before the round ends, because afterwards this field points to the next round's subject.
        return loadedImagesSubject
                .reduce(new Func2<LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult, LoadedInspirationFeedResourcesResult>() {
                    @Override
                    public LoadedInspirationFeedResourcesResult call(LoadedInspirationFeedResourcesResult result, LoadedInspirationFeedResourcesResult loadedInspirationFeedResourcesResult) {
                        result.getLoadedResources().addAll(loadedInspirationFeedResourcesResult.getLoadedResources());
                        result.getFailedResources().addAll(loadedInspirationFeedResourcesResult.getFailedResources());
                        return result;
                    }
                });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is kept only when it is the feed widget itself. Otherwise the holder gets
        // null, and item clicks are dropped by the null check in the item listener.
        InspirationFeedWidget widget = parent instanceof InspirationFeedWidget ? (InspirationFeedWidget) parent : null;
        return new InspirationFeedGroupCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_feed_group, parent, false), widget);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        InspirationFeedGroupViewModel groupViewModel = (InspirationFeedGroupViewModel) item;
        setFullSpanState(viewHolder, true);
        InspirationFeedGroupCellViewHolder holder = (InspirationFeedGroupCellViewHolder) viewHolder;
        holder.bindViewHolder(groupViewModel, getOnCellChildClickListener());
        // Every bind adds a subscription to the holder's subject for that bind. Each report
        // received this way counts once toward the expected number.
        holder.getLoadedImagesSubject().subscribe(new Action1<LoadedInspirationFeedResourcesResult>() {
            @Override
            public void call(LoadedInspirationFeedResourcesResult loadedInspirationFeedResourcesResult) {
                loadedImagesSubject.onNext(loadedInspirationFeedResourcesResult);
                childCompletionCount++;
                // With an expected count of 2, the first report leaves the count at 1, and the
                // second brings it to 2, which completes the round and resets the state.
                if (childCompletionCount >= expectedChildCount) {
                    // The subject is completed before it is replaced, so subscribers to the old
                    // subject's reduce receive the merged result.
                    loadedImagesSubject.onCompleted();
                    loadedImagesSubject = ReplaySubject.create(1);
                    expectedChildCount = 0;
                    childCompletionCount = 0;
                }
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        InspirationFeedGroupCellViewHolder holder = (InspirationFeedGroupCellViewHolder) viewHolder;
        holder.unBindViewHolder();
    }

    private static class InspirationFeedGroupCellViewHolder extends BaseTopDealsViewHolder {
        InspirationFeedWidget list;
        /**
         * A weak reference keeps the holder from holding the parent widget in memory.
         */
        WeakReference<InspirationFeedWidget> parent;
        /**
         * This is replaced on every bind. The presenter reads it right after bindViewHolder
         * returns.
         */
        private ReplaySubject<LoadedInspirationFeedResourcesResult> loadedImagesSubject = ReplaySubject.create(1);

        InspirationFeedGroupCellViewHolder(View itemView, InspirationFeedWidget parent) {
            super(itemView);

            this.list = itemView.findViewById(R.id.feed_group_list);
            this.parent = new WeakReference<>(parent);
        }

        ReplaySubject<LoadedInspirationFeedResourcesResult> getLoadedImagesSubject() {
            return loadedImagesSubject;
        }

        void bindViewHolder(final InspirationFeedGroupViewModel groupViewModel, ChildClickPresenter.OnCellChildClickListener onCellChildClickListener) {
            // The final local copy makes the callback complete this bind's subject, even if a
            // later bind has already replaced the field.
            final ReplaySubject<LoadedInspirationFeedResourcesResult> subject = ReplaySubject.create(1);
            loadedImagesSubject = subject;
            // The nested list's stream is mapped to a report. Because the subject is completed
            // after its first value, only the first report per bind counts.
            list.loadAndObserveClicks(groupViewModel.getItems()).map(LoadedInspirationFeedResourcesResult::from)
                    .subscribe(new Consumer<LoadedInspirationFeedResourcesResult>() {
                        @Override
                        public void accept(LoadedInspirationFeedResourcesResult loadedInspirationFeedResourcesResult) {
                            subject.onNext(loadedInspirationFeedResourcesResult);
                            subject.onCompleted();
                        }
                    });
            // A null listener is passed through as null, so the nested list ends up with no child
            // listener.
            list.setOnChildClickedListener(onCellChildClickListener == null ? null : onCellChildClickListener::onViewClicked);
            list.setOnItemClickedListener(new ResultsAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(View view, Object item, int position) {
                    InspirationFeedWidget widget = parent.get();
                    if (widget != null) {
                        widget.dispatchItemClick(view, item, position);
                    }
                }
            });
        }

        void unBindViewHolder() {
            // Both listeners are cleared so a recycled holder no longer points at the previous
            // presenter listener or widget.
            list.setOnItemClickedListener(null);
            list.setOnChildClickedListener(null);

        }
    }
}

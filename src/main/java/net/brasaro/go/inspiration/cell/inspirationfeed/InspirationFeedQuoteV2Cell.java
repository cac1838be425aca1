/*
 * Presents quote cards and gathers the image load outcomes of all bound cards into one report.
 * Each bind subscribes to the holder's image subject and appends a success or a failure to a
 * shared result object. It then checks whether the number of outcomes has reached the count given
 * to setNumberOfVisibleChildren. When it has, the result is emitted and completed on the replay
 * subject, and the subject, result and count are replaced for the next round.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.exception.QuoteCellLoadingException;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.InspirationFeedResource;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.ResourceLoadFailure;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.ResourceLoadSuccess;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel;

import rx.functions.Action1;
import rx.subjects.ReplaySubject;

public class InspirationFeedQuoteV2Cell extends BaseTopDealsChildClickPresenter {
    /**
     * While this is 0, the first outcome ends the round.
     */
    private int expectedChildCount;

    private ReplaySubject<LoadedInspirationFeedResourcesResult> loadedImagesSubject = ReplaySubject.create(1);
    /**
     * This accumulates outcomes from every bound holder until the round completes, and is then
     * replaced by an empty result.
     */
    private LoadedInspirationFeedResourcesResult loadedInspirationFeedResourcesResult;

    public InspirationFeedQuoteV2Cell() {
        loadedInspirationFeedResourcesResult = new LoadedInspirationFeedResourcesResult();
    }

    public ReplaySubject<LoadedInspirationFeedResourcesResult> getLoadedImagesSubject() {
        return loadedImagesSubject;
    }

    public void setNumberOfVisibleChildren(int expectedChildCount) {
        this.expectedChildCount = expectedChildCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new InspirationFeedQuoteV2CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_feed_quote2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        InspirationFeedQuoteV2CellViewHolder holder =
                (InspirationFeedQuoteV2CellViewHolder) viewHolder;
        // Items of any other type leave the holder unbound and add nothing to the count.
        if (item instanceof InspirationFeedQuoteV2ViewModel) {
            InspirationFeedQuoteV2ViewModel viewModel = (InspirationFeedQuoteV2ViewModel) item;
            setFullSpanState(viewHolder, viewModel.getDataModel().isFullSpan());
            holder.bindViewHolder(viewModel);
            // The subscription must come after bindViewHolder, because binding replaces the
            // holder's subject. Subscribing first would listen to the discarded subject.
            holder.getImageLoadedStateSubject()
                    .subscribe(new Action1<ResourceLoadSuccess>() {
                                   @Override
                                   public void call(ResourceLoadSuccess resourceLoadSuccess) {
                                       loadedInspirationFeedResourcesResult.getLoadedResources().add(resourceLoadSuccess);
                                       checkLoadingComplete();
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Failures count as outcomes too, so a round can end even when
                                    // images fail to load.
                                    loadedInspirationFeedResourcesResult.getFailedResources().add(getResourceLoadFailure(throwable));
                                    checkLoadingComplete();
                                }
                            });
        }
    }

    private ResourceLoadFailure getResourceLoadFailure(Throwable throwable) {
        // Only a QuoteCellLoadingException carries the failed resource, which is copied into the
        // analytics resource type. Any other error is recorded with a null resource.
        if (throwable instanceof QuoteCellLoadingException) {
            net.brasaro.go.inspiration.resources.InspirationFeedResource resource = ((QuoteCellLoadingException) throwable).getLoadFailure().getResource();
            return new ResourceLoadFailure(new InspirationFeedResource(resource.getID(), resource.getURI()));
        } else {
            return new ResourceLoadFailure(null);
        }
    }

    private void checkLoadingComplete() {
        // For example, with an expected count of 3, two successes and one failure bring the total
        // to 3, which ends the round on the third outcome.
        if (loadedInspirationFeedResourcesResult.getTotalResultCount() >= expectedChildCount) {
            // The value is emitted before completion, and the fields are replaced afterwards.
            // Subscribers to the old subject get this result, and later calls to
            // getLoadedImagesSubject get the new subject.
            loadedImagesSubject.onNext(loadedInspirationFeedResourcesResult);
            loadedImagesSubject.onCompleted();
            loadedImagesSubject = ReplaySubject.create(1);
            loadedInspirationFeedResourcesResult = new LoadedInspirationFeedResourcesResult();
            expectedChildCount = 0;
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        InspirationFeedQuoteV2CellViewHolder holder =
                (InspirationFeedQuoteV2CellViewHolder) viewHolder;
        holder.unBindViewHolder();
    }
}

/*
 * Binds DestinationAction items into image cards and collects their image load outcomes into
 * batches. Each bind subscribes to the holder's load subject, adding a success to the loaded list
 * and a failure to the failed list of the result being built. When that result's total count
 * reaches the batch size, it is emitted on the shared subject and the subject completes. Both the
 * subject and the result are then replaced, so callers need getItemSubject and setBatchSize before
 * the batch's last outcome arrives.
 */
package net.brasaro.go.feed.cell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.reactivex.subjects.ReplaySubject;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.DestinationAction;
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.resources.ResourceLoadFailure;
import net.brasaro.go.inspiration.resources.ResourceLoadSuccess;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.cell.exception.QuoteCellLoadingException;

public class FeedQuotePresenter extends FullSpanPresenter {

    private ReplaySubject<LoadedInspirationFeedResourcesResult> itemSubject = ReplaySubject.create(1);
    private int batchSize;
    private LoadedInspirationFeedResourcesResult currentQuote = new LoadedInspirationFeedResourcesResult();

    private void emitIfReady() {
        // With a batch size of 3, two successes and one failure make a total of 3 and trigger the
        // emit. With a batch size of 0, the first outcome is emitted on its own.
        if (currentQuote.totalCount() >= batchSize) {
            itemSubject.onNext(currentQuote);
            itemSubject.onComplete();
            itemSubject = ReplaySubject.create(1);
            currentQuote = new LoadedInspirationFeedResourcesResult();
            // The batch size stays at 0 until the next setBatchSize call.
            batchSize = 0;
        }
    }

    private ResourceLoadFailure toQuoteCell(Throwable err) {
        if (err instanceof QuoteCellLoadingException) {
            return ((QuoteCellLoadingException) err).getLoadFailure();
        }
        // Errors that carry no load failure are still counted, as a failure with no resource.
        return new ResourceLoadFailure(null);
    }

    private void addQuote(ResourceLoadSuccess quote) throws Exception {
        currentQuote.getLoadedResources().add(quote);
        emitIfReady();

    }

    private void addError(Throwable err) throws Exception {
        currentQuote.getFailedResources().add(toQuoteCell(err));
        emitIfReady();

    }

    public ReplaySubject<LoadedInspirationFeedResourcesResult> getItemSubject(){
        return itemSubject;
    }
    public void setBatchSize(int size){
        batchSize = size;
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        FeedQuoteViewHolder holder = (FeedQuoteViewHolder) viewHolder;

        // Items of any other type are not bound and add nothing to the batch.
        if (o instanceof DestinationAction) {
            DestinationAction data = (DestinationAction) o;

            setFullSpan(viewHolder, data.getDataModel().getFullSpan());

            holder.bind(data);

            holder.getLoadSubject()
                    .subscribe(
                            quote -> addQuote(quote),
                            err -> addError(err)
                    );
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new FeedQuoteViewHolder(li.inflate(R.layout.cell_feed_quote2, parent, false));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        FeedQuoteViewHolder holder = (FeedQuoteViewHolder) viewHolder;
        holder.release();
    }

}

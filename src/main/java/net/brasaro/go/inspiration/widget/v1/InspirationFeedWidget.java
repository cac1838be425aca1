/*
 * RecyclerView that shows the inspiration feed: each item class is bound to a presenter through a
 * class-based selector wrapped in a results adapter. Items are laid out in a staggered grid whose
 * column count, spacing and nested scrolling come from XML attributes. After every layout pass,
 * the number of attached quote cells and group cells is passed to those two presenters as their
 * batch size. loadAndObserveClicks replaces the items, schedules a scroll to the top, and returns
 * whichever of the quote or group presenter streams emits first. Impressions collected by a
 * tracker go into analytics context and survive saved instance state.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.inspiration.actions.CountryCardItem;
import net.brasaro.go.inspiration.actions.DestinationAction;
import net.brasaro.go.inspiration.actions.FeedSectionHeader;
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem;
import net.brasaro.go.inspiration.actions.InspirationSection;
import net.brasaro.go.inspiration.actions.MessageAction;
import net.brasaro.go.inspiration.actions.NoOpAction;
import net.brasaro.go.inspiration.actions.SearchNavigationAction;
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.recentsearch.RecentSearchIdsTracker;
import net.brasaro.go.feed.cell.CountryFullSpanPresenter;
import net.brasaro.go.feed.cell.FeedActionPresenter;
import net.brasaro.go.feed.cell.FeedBlankPresenter;
import net.brasaro.go.feed.cell.FeedGroupPresenter;
import net.brasaro.go.feed.cell.FeedOnboardPresenter;
import net.brasaro.go.feed.cell.FeedQuotePresenter;
import net.brasaro.go.feed.cell.FeedSegmentHeaderPresenter;
import net.brasaro.go.feed.cell.LegalDisclaimerPresenter;
import net.brasaro.go.platform.flights.view.SpacingItemDecoration;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class InspirationFeedWidget extends RecyclerView implements ExtensionDataProvider {

    ClassPresenterSelector presenterSelector;
    GoArrayObjectAdapter arrayAdapter;
    ResultsAdapter adapter;
    StaggeredGridLayoutManager layoutManager;
    SpacingItemDecoration spacingDecoration;
    /**
     * Kept as fields because the layout callback and loadAndObserveClicks use these two presenters
     * directly.
     */
    private FeedQuotePresenter quoteV2Presenter;
    private FeedGroupPresenter groupPresenter;
    /**
     * Built from the layout manager and adapter; its comma-separated impressions are written to
     * analytics context and to saved state.
     */
    private RecentSearchIdsTracker impressionTracker;


    public InspirationFeedWidget(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * Counts only the child views currently attached, not all adapter items. Each child's holder
     * is cast to ResultsAdapter.ViewHolder, so every child must come from ResultsAdapter.
     */
    private int countChildrenOfPresenter(Class<? extends Presenter> presenterClass) {
        int count = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            if (presenterClass.isInstance(((ResultsAdapter.ViewHolder) getChildViewHolder(this.getChildAt(
                    i))).getPresenter())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Order matters: setupPresenters must run before the layout manager is built, because its
     * layout callback uses both presenters, and the tracker needs both the adapter and the layout
     * manager to exist.
     */
    private void initAttributes(AttributeSet attributeSet) {
        arrayAdapter = new GoArrayObjectAdapter();
        setupPresenters();

        // Defaults apply when the widget is built in code without attributes: 8 px spacing, one
        // column, scrollable.
        int itemSpacing = 8, columns = 1;
        boolean isScrollable = true;
        if (attributeSet != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.FlexibleDestinationsWidget, 0, 0);
            try {
                // getDimension returns pixels as a float, and the cast truncates it, so 8.75
                // becomes 8.
                itemSpacing = (int) array.getDimension(R.styleable.FlexibleDestinationsWidget_itemSpacing, 8);
                columns = array.getInteger(R.styleable.FlexibleDestinationsWidget_columnCount, 1);
                isScrollable = array.getBoolean(R.styleable.FlexibleDestinationsWidget_scrollable, true);
            } finally {
                // recycle runs in finally, so the TypedArray is released even if reading an
                // attribute throws.
                array.recycle();
            }
        }
        setItemSpacing(itemSpacing);
        setLayoutManagerWithSpans(columns);
        setNestedScrollingEnabled(isScrollable);
        setupImpressionTracker();
    }

    private void scrollToTopOnNextFrame() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the scroll then happens in a later message instead of inside setItems.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                layoutManager.scrollToPosition(0);
            }
        });
    }

    private void setupPresenters() {
        presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(FeedSegmentHeaderItem.class, new FeedSegmentHeaderPresenter());
        presenterSelector.addClassPresenter(CountryCardItem.class, new FeedOnboardPresenter());
        presenterSelector.addClassPresenter(FeedSectionHeader.class, new FeedBlankPresenter());
        presenterSelector.addClassPresenter(MessageAction.class, new FeedActionPresenter());
        quoteV2Presenter = new FeedQuotePresenter();
        presenterSelector.addClassPresenter(DestinationAction.class, quoteV2Presenter);
        groupPresenter = new FeedGroupPresenter();
        presenterSelector.addClassPresenter(InspirationSection.class, groupPresenter);
        presenterSelector.addClassPresenter(SearchNavigationAction.class, new CountryFullSpanPresenter());
        presenterSelector.addClassPresenter(NoOpAction.class, new LegalDisclaimerPresenter());

        // Item classes not registered above have no presenter in the selector.
        adapter = new ResultsAdapter(arrayAdapter, presenterSelector);

        setAdapter(adapter);
    }

    private void setupImpressionTracker() {
        impressionTracker = new RecentSearchIdsTracker(layoutManager, adapter);
    }

    private int getGroupChildCount() {
        return countChildrenOfPresenter(FeedGroupPresenter.class);
    }

    private int getQuoteV2ChildCount() {
        return countChildrenOfPresenter(FeedQuotePresenter.class);
    }

    private void setItemSpacing(int itemSpacing) {
        // Removes the previous decoration so repeated calls replace the spacing instead of
        // stacking it.
        if (spacingDecoration != null) {
            removeItemDecoration(spacingDecoration);
        }
        spacingDecoration = new SpacingItemDecoration(itemSpacing);
        addItemDecoration(spacingDecoration);
    }

    private void setLayoutManagerWithSpans(int spanCount) {
        // 1: vertical orientation
        layoutManager = new StaggeredGridLayoutManager(spanCount, 1) {

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // After each layout, each presenter learns how many of its cells are attached: 4
                // quote cards and 2 groups on screen give batch sizes 4 and 2.
                quoteV2Presenter.setBatchSize(getQuoteV2ChildCount());
                groupPresenter.setBatchSize(getGroupChildCount());
            }
        };
        setLayoutManager(layoutManager);
    }

    public void dispatchItemClick(View v, Object item, int position) {
        ResultsAdapter.ItemClickListener listener = adapter.getOnItemClickedListener();
        // Does nothing when no item listener is set.
        if (listener != null) {
            listener.onItemClicked(v, item, position);
        }
    }

    public void addItem(Object item) {
        arrayAdapter.add(item);
    }

    public void removeItem(Object item) {
        arrayAdapter.remove(item);
    }

    public Observable<LoadedInspirationFeedResourcesResult> loadAndObserveClicks(List items) {
        arrayAdapter.setItems(items);

        scrollToTopOnNextFrame();

        // ambWith subscribes to both streams, mirrors only the one that emits first and disposes
        // the other; the group stream is converted to an Observable so the two can be combined.
        return quoteV2Presenter.getItemSubject().ambWith(groupPresenter.reducedItems().toObservable());
    }

    @Override
    public void fillContext(Map<String, Object> map) {
        map.put("InspirationDestinationImpressions", impressionTracker.toCommaSeparated());
    }

    public int getTopVisibleCellPosition() {
        // One position is returned per span and only the first span's is used; it is
        // RecyclerView.NO_POSITION (-1) when that span shows nothing.
        return layoutManager.findFirstVisibleItemPositions(null)[0];
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; any other state goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // A missing key falls back to empty text.
            String impressionInfo = bundle.getString("impressions", "");
            impressionTracker.addCommaSeparated(impressionInfo);

            // The superclass must get back its own saved state, not the wrapping Bundle.
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("superState", super.onSaveInstanceState());

        bundle.putString("impressions", impressionTracker.toCommaSeparated());

        return bundle;
    }


    public void setOnChildClickedListener(ClickablePresenter.OnItemClickListener listener) {
        adapter.setPresenterClickListener(listener);
    }

    public void setOnItemClickedListener(ResultsAdapter.ItemClickListener listener) {
        adapter.setOnItemClickedListener(listener);
    }

    public InspirationFeedWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public InspirationFeedWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }
}

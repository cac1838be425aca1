/*
 * Shows a horizontal-width-configurable list of recent searches in a RecyclerView, where each cell
 * has a header plus a variable number of content rows. Each item's row count doubles as its view
 * type, so onCreateViewHolder builds a holder with exactly that many row views and RecyclerView
 * only reuses it for items with the same count. onBindViewHolder then fills the header and one row
 * per content entry. Header clicks travel from the holder back to the adapter and on to the
 * listener with the whole item, while row clicks go to the listener with that row's content.
 */
package net.brasaro.go.platform.flights.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.platform.analytics.core.ContextHelper;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;
import net.brasaro.go.platform.flights.view.AggregatedHeaderBase;
import net.brasaro.go.platform.flights.view.AggregatedPriceAlertRecentSearchContentPart;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class AggregatedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and never reassigned, so it is never null; the setter copies entries
     * into it rather than keeping the caller's collection.
     */
    private List<AggregatedPriceAlertRecentSearch> aggregatedPriceAlertRecentSearches;
    private AggregatedListClickListener aggregatedListClickListener;

    /**
     * Optional fixed pixel width for each cell's content container; null keeps the width from the
     * layout file.
     */
    private Integer itemsWidth;

    public AggregatedListAdapter(Integer itemsWidth) {
        this.aggregatedPriceAlertRecentSearches = new ArrayList<>();
        this.itemsWidth = itemsWidth;
    }

    /**
     * Clearing and refilling keeps the adapter's own list, and the full data-set notification
     * rebinds every visible cell, since no finer change information is known.
     */
    public void setAggregatedPriceAlertRecentSearches(final Collection<AggregatedPriceAlertRecentSearch> aggregatedPriceAlertRecentSearches) {
        this.aggregatedPriceAlertRecentSearches.clear();
        this.aggregatedPriceAlertRecentSearches.addAll(aggregatedPriceAlertRecentSearches);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemCell = inflater.inflate(R.layout.cell_aggregated_price_alert_recent_search, parent, false);

        LinearLayout linearLayout = (LinearLayout) itemCell.findViewById(R.id.content);

        if (itemsWidth != null) {
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            params.width = itemsWidth;
            linearLayout.setLayoutParams(params);
        }


        List<AggregatedPriceAlertRecentSearchContentPart> content = new ArrayList<>();

        // viewType is the item's content list size (see getItemViewType), so an item with 3
        // entries gets 3 row views stacked in the container.
        for (int i = 0; i < viewType; i++) {
            AggregatedPriceAlertRecentSearchContentPart view = new AggregatedPriceAlertRecentSearchContentPart(parent.getContext());
            content.add(view);
            linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The holder copies the row list, so later changes to this local list do not affect it.
        return new AggregatedItemHolder(itemCell, content, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AggregatedPriceAlertRecentSearch aggregatedPriceAlertRecentSearch = aggregatedPriceAlertRecentSearches.get(position);

        AggregatedItemHolder aggregatedItemHolder = (AggregatedItemHolder) holder;

        aggregatedItemHolder.header.setAnalyticsName(aggregatedItemHolder.header.getResources().getString(R.string.analytics_name_recent_search_cell_header));
        aggregatedItemHolder.header.setData(aggregatedPriceAlertRecentSearch.getAggregatedHeader());

        List<AggregatedContent> contentData = aggregatedPriceAlertRecentSearch.getAggregatedContentList();

        int contentSize = contentData.size();

        // Bounded by the holder's row count; because the view type matched, this equals
        // contentSize for the bound item, so every row view gets data.
        for (int index = 0; index < aggregatedItemHolder.content.size(); index++) {
            AggregatedPriceAlertRecentSearchContentPart v = aggregatedItemHolder.content.get(index);
            AggregatedContent content = contentData.get(index);
            // Only the final row is flagged, e.g. with 3 entries index 2 is last.
            bindContentData(v, content, index == contentSize - 1);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Using the row count as the view type stops a holder built for 2 rows being reused for an
        // item with 3.
        return aggregatedPriceAlertRecentSearches.get(position).getAggregatedContentList().size();
    }

    @Override
    public int getItemCount() {
        return aggregatedPriceAlertRecentSearches != null ? aggregatedPriceAlertRecentSearches.size() : 0;
    }


    /**
     * Rebinds every setting on a possibly recycled row view, so no listener or analytics provider
     * from a previous item survives.
     */
    private void bindContentData(AggregatedPriceAlertRecentSearchContentPart v, final AggregatedContent aggregatedContent,
                                 boolean isLast) {
        // Chooses the create-alert name when the row has no price alert and the remove-alert name
        // when it has one.
        v.setPriceAlertIconAnalyticsName(aggregatedContent.getPriceAlert() == null ? R.string.analytics_name_price_alert_cell_create_alert_button
                : R.string.analytics_name_price_alert_cell_remove_alert_button);
        v.setAnalyticsName(R.string.analytics_name_recent_search_cell);

        // The provider reads the row's flight search only when analytics fields are filled, adding
        // origin, destination and both date parts under the same "Selected" label.
        v.setAnalyticsContextProvider(
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> fields) {

                        GoFlightSearch flightSearch = aggregatedContent.getFlightSearch();

                        ContextHelper contextHelper = ContextHelper.getInstance();
                        contextHelper.fillContext(fields, flightSearch.getOriginPlace(), "Selected");
                        contextHelper.fillContext(fields, flightSearch.getDestinationPlace(), "Selected");
                        contextHelper.fillContext(fields, flightSearch.getOutboundDatePart(), "Selected");
                        contextHelper.fillContext(fields, flightSearch.getInboundDatePart(), "Selected");

                    }
                }
        );

        v.setData(aggregatedContent, isLast);

        // The listener captures this row's content, and it reads the adapter's listener field at
        // click time, so a listener set after binding still receives clicks.
        v.setAggregatedPriceAlertRecentSearchContentPartClickListener(new AggregatedPriceAlertRecentSearchContentPart.AggregatedPriceAlertRecentSearchContentPartClickListener() {
            @Override
            public void onPriceAlertClicked(View view) {
                if (aggregatedListClickListener != null) {
                    aggregatedListClickListener.onPriceAlertClicked(view, aggregatedContent);
                }
            }

            @Override
            public void onContentClicked(View view) {
                if (aggregatedListClickListener != null) {
                    aggregatedListClickListener.onContentClicked(view, aggregatedContent);
                }
            }
        });
    }

    public void setAggregatedListClickListener(AggregatedListClickListener aggregatedListClickListener) {
        this.aggregatedListClickListener = aggregatedListClickListener;
    }

    /**
     * Looks the item up by its layout position at click time rather than a position stored at bind
     * time.
     */
    private void onItemHolderClick(AggregatedItemHolder itemHolder) {
        if (aggregatedListClickListener != null) {
            aggregatedListClickListener.onItemClicked(aggregatedPriceAlertRecentSearches.get(itemHolder.getLayoutPosition()));
        }
    }

    /**
     * Holds the header and the row views made in onCreateViewHolder; only the header is wired to
     * the adapter's item click.
     */
    public static class AggregatedItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AggregatedListAdapter adapter;

        AggregatedHeaderBase header;
        List<AggregatedPriceAlertRecentSearchContentPart> content;

        AggregatedItemHolder(View itemView, List<AggregatedPriceAlertRecentSearchContentPart> content, AggregatedListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            this.header = (AggregatedHeaderBase) itemView.findViewById(com.tianxun.android.zh.R.id.header);
            this.header.setOnClickListener(this);
            this.content = new ArrayList<>();
            this.content.addAll(content);
        }

        @Override
        public void onClick(View v) {
            this.adapter.onItemHolderClick(this);
        }
    }

    /**
     * Receives item clicks from the header and row-level clicks with the clicked row's content.
     */
    public interface AggregatedListClickListener {
        void onItemClicked(AggregatedPriceAlertRecentSearch aggregatedPriceAlertRecentSearch);

        void onPriceAlertClicked(View view, AggregatedContent aggregatedContent);

        void onContentClicked(View view, AggregatedContent aggregatedContent);
    }
}

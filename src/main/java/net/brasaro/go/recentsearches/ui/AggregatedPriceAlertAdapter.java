/*
 * Shows groups of recent searches as cards, each with a clickable header for the group and one
 * content row per search with a price alert toggle. The view type equals the group's search count,
 * so a recycled holder has as many rows as the group it is bound to. Header, row and alert icon
 * clicks go to the single ClickListener, if one is set, together with the group or search
 * involved.
 */
package net.brasaro.go.recentsearches.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.go.flights.search.model.SearchItemGroup;
import net.brasaro.go.flights.search.model.SearchParams2;
import net.brasaro.go.platform.flights.view.AggregatedPriceContentView;
import net.brasaro.go.platform.flights.view.RecentSearchItemView;
import net.brasaro.pricealerts.R;

public class AggregatedPriceAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SearchItemGroup> items = new ArrayList<>();
    private ClickListener listener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returning the group size keeps holders of different sizes apart in the recycled pool;
     * onCreateViewHolder reads the value back as the row count.
     */
    @Override
    public int getItemViewType(int position) {
        SearchItemGroup item = items.get(position);
        return item.getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchItemGroup item = items.get(position);
        AggregatedViewHolder aggregatedViewHolder = (AggregatedViewHolder) holder;
        aggregatedViewHolder.header.setAnalyticsName(aggregatedViewHolder.header.getResources().getString(R.string.analytics_name_recent_search_cell_header));
        aggregatedViewHolder.header.setData(item.getKey());
        List<SearchParams2> searches = item.getItems();
        final int count = searches.size();
        // Indexes searches with the holder's row index, which relies on the matching view type for
        // equal sizes; only the final row gets last set.
        for (int i = 0; i < aggregatedViewHolder.contentViews.size(); i++) {
            final AggregatedPriceContentView contentView = aggregatedViewHolder.contentViews.get(i);
            final SearchParams2 searchParams2 = searches.get(i);
            boolean last = (i == count - 1);
            bindSearchCell(contentView, searchParams2, last);
        }
    }

    private void bindSearchCell(AggregatedPriceContentView contentView, SearchParams2 searchParams2, boolean last) {
        // The alert icon's analytics name depends on whether the search already has a price alert,
        // naming removal or creation.
        boolean hasAlertAlready = searchParams2.getPriceAlert() != null;
        int string = hasAlertAlready ? R.string.analytics_name_price_alert_cell_remove_alert_button : R.string.analytics_name_price_alert_cell_create_alert_button;
        contentView.setPriceAlertIconAnalyticsName(string);
        contentView.setAnalyticsName(R.string.analytics_name_recent_search_cell);
        // The provider runs later with a parameter holder and records origin, destination,
        // outbound and inbound date parts, each tagged Selected.
        contentView.setAnalyticsContextProvider(contextParams -> {
            GoFlightSearch search = searchParams2.getSearch();
            FlightsContextHelper flightsContextHelper = FlightsContextHelper.getInstance();
            flightsContextHelper.putPlace(contextParams, search.getOriginPlace(), "Selected");
            flightsContextHelper.putPlace(contextParams, search.getDestinationPlace(), "Selected");
            flightsContextHelper.putSkyDate(contextParams, search.getOutboundDatePart(), "Selected");
            flightsContextHelper.putSkyDate(contextParams, search.getInboundDatePart(), "Selected");
        });
        contentView.bindItem(searchParams2, last);
        // The listener field is read at click time, so a later setListener call also reaches rows
        // bound earlier.
        contentView.setAggregatedPriceAlertRecentSearchContentPartClickListener(new AggregatedPriceContentView.ContentClickListener() {
            @Override
            public void onPriceAlertIconClick(View view) {
                if (listener != null) {
                    listener.onPriceAlertToggled(view, searchParams2);
                }
            }

            @Override
            public void onContentClick(View view) {
                if (listener != null) {
                    listener.onContentClicked(view, searchParams2);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = R.layout.cell_aggregated_price_alert_recent_search;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layoutResId, parent, false);
        LinearLayout contentViews = (LinearLayout) view.findViewById(R.id.content);
        List<AggregatedPriceContentView> views = new ArrayList<>();
        // The view type is the number of searches in the group
        for (int i = 0; i < viewType; i++) {
            AggregatedPriceContentView contentView = new AggregatedPriceContentView(parent.getContext());
            views.add(contentView);
            contentViews.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new AggregatedViewHolder(view, views, this);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies into the adapter's own list, so later changes to the passed collection do not show
     * until setItems is called again; every card is then redrawn.
     */
    public void setItems(Collection<SearchItemGroup> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Holds the header and the rows built for its group size, and sends header clicks back to its
     * adapter.
     */
    public static class AggregatedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AggregatedPriceAlertAdapter adapter;
        RecentSearchItemView header;
        List<AggregatedPriceContentView> contentViews;

        AggregatedViewHolder(View itemView, List<AggregatedPriceContentView> views, AggregatedPriceAlertAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            header = (RecentSearchItemView) itemView.findViewById(R.id.header);
            header.setOnClickListener(this);
            contentViews = new ArrayList<>();
            contentViews.addAll(views);
        }

        @Override
        public void onClick(View v) {
            adapter.onViewHolderClicked(this);
        }
    }

    /**
     * The holder's layout position picks the group, so a click maps to the card shown at that
     * position.
     */
    private void onViewHolderClicked(final AggregatedViewHolder holder) {
        if (listener != null) {
            int index = holder.getLayoutPosition();
            listener.onSearchSelected(items.get(index));
        }
    }

    /**
     * One callback for a whole group from its header, and two for a single search, from its alert
     * icon or its row body.
     */
    public interface ClickListener {
        void onSearchSelected(SearchItemGroup search);

        void onPriceAlertToggled(View view, SearchParams2 search);

        void onContentClicked(View view, SearchParams2 search);
    }
}
